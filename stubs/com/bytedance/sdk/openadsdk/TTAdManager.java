/* Stand-in for the ad SDK's ad manager (the SDK is not served here), which TTAdSdk.getAdManager gives. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
