/*
 * Relays the wrapped ad's callbacks to the owning MyOfferATNativeAd: a show becomes
 * notifyAdImpression and a click becomes notifyAdClicked. Close and deep-link callbacks are
 * deliberately empty.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.f.a;

final class NativeAdClickListener implements a {
    /**
     * Fixed at construction; each ad creates its own listener in its constructor.
     */
    final MyOfferATNativeAd outerAd;

    NativeAdClickListener(MyOfferATNativeAd myOfferATNativeAd) {
        outerAd = myOfferATNativeAd;
    }

    public static MyOfferATNativeAd getOuterAd(Object nativeAdClickListener) {
        return ((NativeAdClickListener) nativeAdClickListener).outerAd;
    }

    /**
     * Throws ClassCastException if the argument is not a MyOfferATNativeAd.
     */
    public static void notifyClick(Object myOfferATNativeAd) {
        ((MyOfferATNativeAd) myOfferATNativeAd).notifyAdClicked();
    }

    public static void notifyImpression(Object myOfferATNativeAd) {
        ((MyOfferATNativeAd) myOfferATNativeAd).notifyAdImpression();
    }

    @Override
    public final void onAdShow() {
        notifyImpression(getOuterAd(this));
    }

    @Override
    public final void onAdClick() {
        notifyClick(getOuterAd(this));
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onDeeplinkCallback(boolean z) {
    }
}
