/*
 * Holds WeChat Pay settings as public static, non-final fields, so any class can read or reassign
 * them at runtime; LoginUserInfo starts as null.
 */
package com.renvonix.sdk.advip.wxpay;

/**
 * 微信支付参数
 */
public class WXConstant {

    /**商户号**/
    public static String MERCHANT_ID = "YOUR_MERCHANT_ID";

    /**微信ID**/
    public static String APP_ID = "YOUR_WX_APP_ID";

    /**微信密钥**/
    public static String APP_SECRET = "YOUR_WX_APP_SECRET";

    /**商户支付密钥Key**/
    public static String API_KEY = "YOUR_WX_API_KEY";

    /**登录之后的用户信息**/
    public static String LoginUserInfo = null;

    /**
     * A public array of fixed values; callers can change its elements, not only read them.
     */
    public static int[] WXPAY_TOTAL_FREE = {680,1880,6880,8880};

}
