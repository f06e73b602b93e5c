/*
 * Forwards the ad SDK's interstitial callbacks (click, dismiss, show) to the event listener held
 * by the owning TTATInterstitialAdapter. Each callback reads that listener, does nothing if it is
 * null, and otherwise reads it again to fire the matching event. Before reporting a show, it
 * records a weak reference to the adapter's interaction ad, keyed by the placement id from the
 * adapter's tracking info.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.DirectlyByteUtil;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import java.lang.ref.WeakReference;

final class AdInteractionHandler implements TTInteractionAd.AdInteractionListener {
    /**
     * Set once in the constructor. Every callback reaches the adapter only through
     * toAdapter(this).
     */
    final TTATInterstitialAdapter adapter;

    AdInteractionHandler(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked() {
        // The listener is read here only to test for null, then read again for the call.
        // notifyClicked calls the listener without a check, so skipping this test would throw when
        // no listener is set.
        CustomInterstitialEventListener customInterstitialEventListener = findClickListener(toAdapter(this));
        if (customInterstitialEventListener != null) {
            notifyClicked(getClickListener(toAdapter(this)));
        }
    }

    @Override
    public final void onAdDismiss() {
        // Same pattern as the click path: if no listener is set, the dismiss is dropped.
        CustomInterstitialEventListener customInterstitialEventListener = findCloseListener(toAdapter(this));
        if (customInterstitialEventListener != null) {
            notifyClose(getCloseListener(toAdapter(this)));
        }
    }

    @Override
    public final void onAdShow() {
        // Registration runs before the show event. Any Throwable from it, such as a null tracking
        // info or ad, is swallowed so that the listener still gets onInterstitialAdShow.
        try {
            // Wrapping the ad in a WeakReference means this store does not keep the ad alive once
            // the adapter releases it.
            registerPlacement(
                    DirectlyByteUtil.getInstance(),
                    getPlacementId(
                            getTrackingInfo(
                                    toAdapter(this)
                            )
                    ),
                    new WeakReference(
                            getInteractionAd(
                                    toAdapter(this)
                            )
                    )
            );
        } catch (Throwable unused) {
        }
        CustomInterstitialEventListener customInterstitialEventListener = findShowListener(toAdapter(this));
        if (customInterstitialEventListener != null) {
            notifyShow(getShowListener(toAdapter(this)));
        }
    }

    public static TrackingInfo getTrackingInfo(final TTATInterstitialAdapter adapter) {
        return adapter.getTrackingInfo();
    }

    public static String getPlacementId(final TrackingInfo trackingInfo) {
        return trackingInfo.getPlacementId();
    }

    public static TTInteractionAd getInteractionAd(final TTATInterstitialAdapter adapter) {
        return TTATInterstitialAdapter.getInteractionAd(adapter);
    }

    public static void registerPlacement(final TTATInitManager initManager, final String placementId, final WeakReference weakReference) {
        initManager.putAdReference(placementId, weakReference);
    }

    /**
     * The show, click and close lookups all return the same getImpressListener result. Each
     * find/get pair differs only in name.
     */
    public static CustomInterstitialEventListener findShowListener(final TTATInterstitialAdapter adapter) {
        return TTATInterstitialAdapter.getImpressListener(adapter);
    }

    public static TTATInterstitialAdapter toAdapter(final AdInteractionHandler adInteractionHandler) {
        return adInteractionHandler.adapter;
    }

    public static CustomInterstitialEventListener getShowListener(final TTATInterstitialAdapter adapter) {
        return TTATInterstitialAdapter.getImpressListener(adapter);
    }

    /**
     * Needs a non-null listener; onAdShow checks for null first.
     */
    public static void notifyShow(final CustomInterstitialEventListener customInterstitialEventListener) {
        customInterstitialEventListener.onInterstitialAdShow();
    }

    public static CustomInterstitialEventListener findClickListener(final TTATInterstitialAdapter adapter) {
        return TTATInterstitialAdapter.getImpressListener(adapter);
    }

    public static CustomInterstitialEventListener getClickListener(final TTATInterstitialAdapter adapter) {
        return TTATInterstitialAdapter.getImpressListener(adapter);
    }

    /**
     * Needs a non-null listener; onAdClicked checks for null first.
     */
    public static void notifyClicked(final CustomInterstitialEventListener customInterstitialEventListener) {
        customInterstitialEventListener.onInterstitialAdClicked();
    }

    public static CustomInterstitialEventListener findCloseListener(final TTATInterstitialAdapter adapter) {
        return TTATInterstitialAdapter.getImpressListener(adapter);
    }

    public static CustomInterstitialEventListener getCloseListener(final TTATInterstitialAdapter adapter) {
        return TTATInterstitialAdapter.getImpressListener(adapter);
    }

    /**
     * Needs a non-null listener; onAdDismiss checks for null first.
     */
    public static void notifyClose(final CustomInterstitialEventListener customInterstitialEventListener) {
        customInterstitialEventListener.onInterstitialAdClose();
    }
}
