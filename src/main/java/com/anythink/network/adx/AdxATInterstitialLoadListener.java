/*
 * Forwards the three load outcomes reported through the base-ad callback interface to the load
 * listener held by the owning interstitial adapter. Each callback first checks that the adapter's
 * load listener is non-null and only then invokes it, so a missing listener silently drops the
 * event. The cache-loaded path also copies a map derived from the adapter's loader into the
 * adapter's extras. The static helpers only read adapter fields or pass arguments through.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.b_2;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

/**
 * 请求监听
 * Listening for requests
 */
final class AdxATInterstitialLoadListener implements c {

    /**
     * Shared with the adapter: this listener reads its loader and load listener and writes its
     * extras.
     */
    final AdxATInterstitialAdapter adapter;

    AdxATInterstitialLoadListener(AdxATInterstitialAdapter att) {
        this.adapter = att;
    }

    @Override
    public final void onAdCacheLoaded() {
        AdxATInterstitialAdapter att = adapter;
        // The loader is cast to b_2 and its derived map is assigned before the listener below is
        // notified, so code reacting to the cache-loaded event already sees the new extras.
        att.extras = extrasOf((b_2) loadResultOf(att));

        if (loadListenerForCache(adapter) != null) {
            // An empty BaseAd array is passed, so the listener receives no ad objects with this
            // event.
            invokeCacheLoaded(loadListenerForCacheLoad(adapter), new com.anythink.core.api.BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {

        if (loadListenerForData(adapter) != null) {
            invokeDataLoaded(loadListenerOf(adapter));
        }
    }

    @Override
    public final void onAdLoadFailed(e error) {

        if (loadListenerForFailure(adapter) != null) {
            // The error's a() and b() values are passed on as the error code and message.
            invokeLoadError(loadListenerForError(adapter), errorCodeOf(error), messageOf(error));
        }
    }

    public static AdxATInterstitialAdapter adapterOf(AdxATInterstitialLoadListener listener) {
        return listener.adapter;
    }

    public static com.anythink.basead.e.e loadResultOf(AdxATInterstitialAdapter interstitialAdapter) {
        return interstitialAdapter.loader;
    }

    public static ATCustomLoadListener loadListenerOf(AdxATInterstitialAdapter interstitialAdapter) {
        // These six getters all return the same listener, so each callback fetches it once for the
        // null check and again for the call.
        return AdxATInterstitialAdapter.getLoadListener(interstitialAdapter);
    }

    public static ATCustomLoadListener loadListenerForCache(AdxATInterstitialAdapter interstitialAdapter) {
        return AdxATInterstitialAdapter.getLoadListener(interstitialAdapter);
    }

    public static ATCustomLoadListener loadListenerForCacheLoad(AdxATInterstitialAdapter interstitialAdapter) {
        return AdxATInterstitialAdapter.getLoadListener(interstitialAdapter);
    }

    public static ATCustomLoadListener loadListenerForData(AdxATInterstitialAdapter interstitialAdapter) {
        return AdxATInterstitialAdapter.getLoadListener(interstitialAdapter);
    }

    public static ATCustomLoadListener loadListenerForFailure(AdxATInterstitialAdapter interstitialAdapter) {
        return AdxATInterstitialAdapter.getLoadListener(interstitialAdapter);
    }

    public static ATCustomLoadListener loadListenerForError(AdxATInterstitialAdapter interstitialAdapter) {
        return AdxATInterstitialAdapter.getLoadListener(interstitialAdapter);
    }

    public static void invokeCacheLoaded(ATCustomLoadListener loadListener, BaseAd[] bas) {
        loadListener.onAdCacheLoaded(bas);
    }

    public static void invokeDataLoaded(ATCustomLoadListener loadListener) {
        loadListener.onAdDataLoaded();
    }

    public static void invokeLoadError(ATCustomLoadListener loadListener, String code, String message) {
        loadListener.onAdLoadError(code, message);
    }

    public static Map extrasOf(b_2 adtrackinginfo) {
        return com.anythink.basead.b_2.a(adtrackinginfo);
    }

    public static String errorCodeOf(e error) {
        return error.a();
    }

    public static String messageOf(e error) {
        return error.b();
    }
}
