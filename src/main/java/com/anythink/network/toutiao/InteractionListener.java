/*
 * Bridges the interaction callbacks of a TT native express interstitial to the adapter's
 * interstitial event listener. On show, it first stores a weak reference to the adapter's current
 * ad under the tracking placement id in the shared init manager, and then forwards the show.
 * Clicks are forwarded directly. On dismiss, it forwards close and then destroys the ad. Every
 * listener lookup reads the adapter's impression listener afresh on each callback, so events that
 * arrive while it is null are dropped.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

final class InteractionListener implements TTNativeExpressAd.AdInteractionListener {

    /**
     * Shared with the adapter, whose listener and nativeExpressAd are read at callback time rather
     * than captured at construction.
     */
    final TTATInterstitialAdapter adapter;

    InteractionListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Render results are not forwarded, so only show, click and dismiss reach the interstitial
     * listener.
     */
    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }

    @Override
    public void onRenderFail(View view, String message, int code) {

    }

    @Override
    public void onAdShow(View view, int type) {
        // Any Throwable here, such as from null tracking info, is swallowed so that failed
        // bookkeeping still lets the show event go out.
        try {
            // The weak reference lets the init manager track the ad without keeping it reachable
            // once other references are gone.
            recordAdShow(getInitManager(), getPlacementId(getTrackingInfo(getAdapter(this))), new WeakReference<Object>(getAd(getAdapter(this))));
        } catch (Throwable e) {
        }
        CustomInterstitialEventListener adListener = getAdShowListener(getAdapter(this));
        // Skips notifying when no listener is set; the notify call then looks the listener up
        // again through a second helper.
        if (adListener != null) {
            notifyAdShow(getShowListener(getAdapter(this)));
        }
    }

    @Override
    public void onAdClicked(View view, int type) {
        CustomInterstitialEventListener adListener = getClickListener(getAdapter(this));
        if (adListener != null) {
            notifyAdClick(getClickListener(getAdapter(this)));
        }
    }

    @Override
    public void onAdDismiss() {

        CustomInterstitialEventListener adListener = getDismissListener(getAdapter(this));
        if (adListener != null) {
            notifyAdClose(getCloseListener(getAdapter(this)));
        }
        // The ad is released whether or not a listener is set
        TTNativeExpressAd ad = getAd(getAdapter(this));
        // Destroy runs after close is reported, so the listener sees close while the ad still
        // exists; null means the adapter holds no ad.
        if (ad != null) {
            destroyAd(getAd(getAdapter(this)));
        }

    }

    private static String getPlacementId(TrackingInfo trackingInfo) {
        return trackingInfo.getPlacementId();
    }

    private static TTATInitManager getInitManager() {
        return TTATInitManager.getInstance();
    }

    private static TTATInterstitialAdapter getAdapter(InteractionListener showListener) {
        return showListener.adapter;
    }

    private static CustomInterstitialEventListener getAdShowListener(TTATInterstitialAdapter adapter) {
        return getAdListener(adapter);
    }

    private static CustomInterstitialEventListener getClickListener(TTATInterstitialAdapter adapter) {
        return getAdListener(adapter);
    }

    private static void notifyAdClick(CustomInterstitialEventListener adListener) {
        adListener.onInterstitialAdClicked();
    }

    private static TrackingInfo getTrackingInfo(TTATInterstitialAdapter adapter) {
        return adapter.getTrackingInfo();
    }

    private static CustomInterstitialEventListener getShowListener(TTATInterstitialAdapter adapter) {
        return getAdListener(adapter);
    }

    private static CustomInterstitialEventListener getDismissListener(TTATInterstitialAdapter adapter) {
        return getAdListener(adapter);
    }

    private static CustomInterstitialEventListener getCloseListener(TTATInterstitialAdapter adapter) {
        return getAdListener(adapter);
    }

    private static void recordAdShow(TTATInitManager instance, String placementId, WeakReference<Object> adWeakReference) {
        instance.putAdReference(placementId, adWeakReference);
    }

    /**
     * All five listener helpers route through this method, so they always return the same object.
     */
    private static CustomInterstitialEventListener getAdListener(TTATInterstitialAdapter adapter) {
        return TTATInterstitialAdapter.getImpressListener(adapter);
    }

    private static void notifyAdShow(CustomInterstitialEventListener adListener) {
        adListener.onInterstitialAdShow();
    }

    private static void notifyAdClose(CustomInterstitialEventListener adListener) {
        adListener.onInterstitialAdClose();
    }

    private static void destroyAd(TTNativeExpressAd ad) {
        ad.destroy();
    }

    private static TTNativeExpressAd getAd(TTATInterstitialAdapter adapter) {
        return adapter.nativeExpressAd;
    }
}
