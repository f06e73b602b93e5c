/*
 * Handles the image banner load result: on success it keeps the ad and its view on the adapter,
 * attaches the show and click forwarder, then signals a cached load; on error it reports the SDK
 * code as a string.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.gdt.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

/**
 * Load callback for the image banner: keeps the ad and its view on the adapter, or reports the
 * SDK error to the load listener.
 */
final class TTATBannerImageLoadListener implements TTAdNative.BannerAdListener {
    final TTATBannerAdapter adapter;

    TTATBannerImageLoadListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        ATCustomLoadListener listener = TTATBannerAdapter.getLoadListener(adapter);
        if (listener != null) {
            listener.onAdLoadError(AdApiBridge.errorCodeToString(code), message);
        }
    }

    @Override
    public final void onBannerAdLoad(TTBannerAd ad) {
        // Stored before the interaction listener is attached, because that listener's show
        // callback reads bannerAd back from the adapter.
        adapter.bannerAd = ad;
        AdxSdkBridge.setBannerListener(ad, new TTATBannerImageInteractionListener(adapter));
        adapter.bannerView = ad.getBannerView();
        ATCustomLoadListener listener = TTATBannerAdapter.getLoadListener(adapter);
        if (listener != null) {
            // An empty array is passed; the adapter itself holds the ad and view.
            listener.onAdCacheLoaded(new BaseAd[0]);
        }
    }
}
