/* Stand-in for the other ad SDK's SDKStatus (that SDK is not served here): its own version string. */
package com.qq.e.comm.managers.status;

public class SDKStatus {

    public static String getIntegrationSDKVersion() {
        return "1.0.0-standin";
    }
}
