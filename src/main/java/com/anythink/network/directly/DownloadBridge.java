package com.anythink.network.directly;

import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/** Gate (negative lets the call run) and the splash download listener. */
public class DownloadBridge {

    public static int seed() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static void bindDownloadListener(Object ad, Object listener) {
        if (seed() < 0) ((TTSplashAd) ad).setDownloadListener((TTAppDownloadListener) listener);
    }
}
