// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): the SDK settings handed to init.
package com.bytedance.sdk.openadsdk;

/**
 * Only the app id is kept: the builder's other setters ignore their argument, unlike the SDK's
 * builder, which stores each setting.
 */
public final class TTAdConfig {
    String appId;

    TTAdConfig() {
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public Builder data(String data) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
