/*
 * Each callback reads the adapter's impression listener when it fires and does nothing when that
 * listener is null. Skip and time over share one code path.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Sends the shown splash's show, click and dismiss (skip or time over) to the host's splash
 * listener.
 */
final class TTATSplashInteractionListener implements TTSplashAd.AdInteractionListener {
    final TTATSplashAdapter adapter;

    TTATSplashInteractionListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        CustomSplashEventListener listener = TTATSplashAdapter.getSplashEventListener(adapter);
        if (listener != null) {
            listener.onSplashAdClicked();
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        CustomSplashEventListener listener = TTATSplashAdapter.getSplashEventListener(adapter);
        if (listener != null) {
            listener.onSplashAdShow();
        }
    }

    @Override
    public final void onAdSkip() {
        // A skip reports exactly what a time-over reports, so the host cannot tell the two apart.
        onAdTimeOver();
    }

    @Override
    public final void onAdTimeOver() {
        CustomSplashEventListener listener = TTATSplashAdapter.getSplashEventListener(adapter);
        if (listener != null) {
            // The dismiss type is always 1, whether the splash was skipped or ran out of time.
            listener.onSplashAdDismiss(1);
        }
    }
}
