/* Stand-in for the ad SDK's TTAdConstant (the SDK is not served here): the constants the module names. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int VERTICAL = 1;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
