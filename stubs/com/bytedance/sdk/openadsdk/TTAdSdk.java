/*
 * Stand-in for the ad SDK's TTAdSdk (the SDK is not served here, and ad services are not rebuilt):
 * it keeps the config it was started with and hands out loaders that fill every request.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static Integer loadErrorCode;
    private static String loadErrorMessage;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        TTAdSdk.config = config;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** For tests: the config that the SDK was started with, null before it starts. */
    public static TTAdConfig getConfig() {
        return config;
    }

    /** For tests: the next load answers onError(code, message) instead of an ad. */
    public static void failNextLoad(int code, String message) {
        loadErrorCode = code;
        loadErrorMessage = message;
    }

    /** Answers onError when a test asked for it, and tells whether it did. */
    static boolean answeredWithError(TTAdNative.ErrorListener listener) {
        if (loadErrorCode == null) {
            return false;
        }
        int code = loadErrorCode;
        loadErrorCode = null;
        listener.onError(code, loadErrorMessage);
        return true;
    }
}
