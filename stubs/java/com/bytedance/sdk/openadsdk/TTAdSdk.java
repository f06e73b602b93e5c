// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): init answers on the main looper; the manager makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    /** Error code of an init without an app id. */
    static final int NO_APP_ID = 4000;
    private static final TTAdManager MANAGER = StandInAdNative::new;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        final String appId = config.appId;
        StandInAdNative.post(() -> {
            if (appId == null || appId.isEmpty()) callback.fail(NO_APP_ID, "app id is empty");
            else callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void updateAdConfig(TTAdConfig config) {
    }
}
