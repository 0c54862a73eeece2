/* Stand-in for the ad SDK's TTAdConfig (the SDK is not served here): the settings it starts with. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private final int[] directDownloadNetworkType;

    private TTAdConfig(Builder builder) {
        directDownloadNetworkType = builder.directDownloadNetworkType;
    }

    /** The network types on which downloads start without asking; none when empty. */
    public int[] getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }

    public static class Builder {
        private int[] directDownloadNetworkType = new int[0];

        /**
         * appId, appName and the other flags are dropped in this stub and only the network types
         * are kept, whereas the SDK's config keeps each setting.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            directDownloadNetworkType = networkTypes;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
