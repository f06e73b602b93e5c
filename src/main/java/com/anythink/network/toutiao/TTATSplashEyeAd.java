package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The click-eye ad: the splash view shrunk after the splash. The host's splash-eye listener hears
 * its dismiss (TTATSplashAdapter$3).
 */
public class TTATSplashEyeAd extends CustomSplashEyeAd {
    final TTATSplashAdapter adapter;
    final TTSplashAd splashAd;
    View splashView;

    TTATSplashEyeAd(TTATSplashAdapter adapter, TTSplashAd splashAd) {
        this.adapter = adapter;
        this.splashAd = splashAd;
    }

    public void setSplashView(View splashView) {
        this.splashView = splashView;
    }
}
