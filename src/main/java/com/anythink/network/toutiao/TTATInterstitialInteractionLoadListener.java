/*
 * Handles the SDK's interaction ad load result. A loaded ad is stored on the adapter, then the
 * adapter's load listener hears the cache is loaded. An error code is turned into text and
 * reported with its message. Neither callback notifies when no listener is set.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.gdt.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

/**
 * Load callback for the interaction ad: keeps the ad on the adapter, or reports the SDK error to
 * the load listener.
 */
final class TTATInterstitialInteractionLoadListener implements TTAdNative.InteractionAdListener {
    final TTATInterstitialAdapter adapter;

    TTATInterstitialInteractionLoadListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        ATCustomLoadListener listener = TTATInterstitialAdapter.getLoadListener(adapter);
        if (listener != null) {
            listener.onAdLoadError(AdApiBridge.errorCodeToString(code), message);
        }
    }

    @Override
    public final void onInteractionAdLoad(TTInteractionAd ad) {
        // Stored before notifying, so the ad is already on the adapter when the listener is
        // called.
        adapter.interactionAd = ad;
        ATCustomLoadListener listener = TTATInterstitialAdapter.getLoadListener(adapter);
        if (listener != null) {
            // An empty array is passed, because the ad itself is kept on the adapter rather than
            // handed over here.
            listener.onAdCacheLoaded(new BaseAd[0]);
        }
    }
}
