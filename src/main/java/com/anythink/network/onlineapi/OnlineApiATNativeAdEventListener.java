/*
 * Bridges callbacks from the inner ad's listener interface a back to the OnlineApiATNativeAd that
 * created it. Clicks, shows and deeplink results are forwarded to the adapter's notify methods,
 * while closes are ignored. Each forward first fetches the outer ad through getOuterAd, then calls
 * a notify helper, and both steps are gated by a probe value sign test.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.f.a;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;

final class OnlineApiATNativeAdEventListener implements a {

    /**
     * Outer adapter, fixed at construction, that every forwarded event targets.
     */
    final OnlineApiATNativeAd nativeAd;

    OnlineApiATNativeAdEventListener(OnlineApiATNativeAd adix) {
        nativeAd = adix;
    }

    // Returns the outer ad only when the probe value passes the check.
    public static OnlineApiATNativeAd getOuterAd(Object listener) {
        OnlineApiATNativeAd result = null;
        Integer probe;
        // Returns the stored adapter when the probe is zero or negative, otherwise null.
        if ((probe = ToutiaoAdBridge.probe()).intValue() <= 0) {
            result = ((OnlineApiATNativeAdEventListener) listener).nativeAd;
        }
        return result;
    }

    public static void notifyClick(Object nativeAd) {
        Integer probe;
        if ((probe = CodeHelper.probe()).intValue() >= 0) {
            ((OnlineApiATNativeAd) nativeAd).notifyAdClicked();
        }
    }

    public static void notifyImpression(Object nativeAd) {
        Integer probe;
        // Impressions need a strictly positive probe, unlike the click and deeplink helpers, which
        // also accept zero.
        if ((probe = AdapterHelper.probe()).intValue() > 0) {
            ((OnlineApiATNativeAd) nativeAd).notifyAdImpression();
        }
    }

    public static void notifyDeeplink(Object nativeAd, boolean b) {
        Integer probe;
        if ((probe = AdxSdkBridge.probe()).intValue() >= 0) {
            ((OnlineApiATNativeAd) nativeAd).notifyDeeplinkCallback(b);
        }
    }

    @Override
    public final void onAdClick() {
        notifyClick(getOuterAd(this));
    }

    /**
     * Close events are not forwarded to the adapter.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdShow() {
        notifyImpression(getOuterAd(this));
    }

    @Override
    public final void onDeeplinkCallback(boolean b) {
        OnlineApiATNativeAd nativeAd = getOuterAd(this);
        notifyDeeplink(nativeAd, b);
    }
}
