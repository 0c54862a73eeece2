/* Stand-in for the ad SDK's TTAdLoadType (the SDK is not served here). */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
