/*
 * Bridges the ad SDK's click-eye callbacks to the adapter's state. The support query stores its
 * answer in adapter.supportClickEye, and both animation callbacks return early unless that flag is
 * set, so the query must run before them for anything to happen. Animation start builds the eye ad
 * from the adapter's splash ad and view, and animation finish reports a dismissal through that eye
 * ad's listener.
 */
package com.anythink.network.toutiao;

import com.anythink.network.myoffer.ErrorHelper;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;

final class TTATSplashClickEyeListener implements ISplashClickEyeListener {
    final TTATSplashAdapter adapter;

    TTATSplashClickEyeListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean isSupportSplashClickEye(boolean supported) {
        // Support needs both the SDK's flag and the adapter's own check.
        this.adapter.supportClickEye = (supported && TTATSplashAdapter.isClickEyeSupported(this.adapter));
        return this.adapter.supportClickEye;
    }

    @Override
    public final void onSplashClickEyeAnimationFinish() {
        if (!this.adapter.supportClickEye) {
            return;
        }
        TTATSplashEyeAd splashEyeAd = this.adapter.splashEyeAd;
        // If the finish callback arrives without a prior start, splashEyeAd is still null and no
        // dismissal is reported.
        if (splashEyeAd == null) {
            return;
        }
        ATSplashEyeAdListener listener = this.adapter.splashEyeAd.getSplashEyeAdListener();
        if (listener != null) {
            listener.onAdDismiss(true, ErrorHelper.getErrorCode());
        }
    }

    @Override
    public final void onSplashClickEyeAnimationStart() {
        if (!this.adapter.supportClickEye) {
            return;
        }
        this.adapter.splashEyeAd = new TTATSplashEyeAd(this.adapter, this.adapter.splashAd);
        this.adapter.splashEyeAd.setSplashView(this.adapter.splashView);
    }
}
