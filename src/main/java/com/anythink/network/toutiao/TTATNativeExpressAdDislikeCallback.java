/*
 * Receives the ad SDK's dislike-dialog events for one TTATNativeExpressAd and turns an option
 * selection into that ad's dislike-click notification. Cancel, refuse and show events are ignored.
 */
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATNativeExpressAdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final TTATNativeExpressAd ad;

    TTATNativeExpressAdDislikeCallback(TTATNativeExpressAd ad) {
        super();
        this.ad = ad;
    }

    /**
     * Casts its argument, so anything other than a TTATNativeExpressAd throws ClassCastException.
     */
    public static void notifyDislikeClick(Object expressAd) {
        ((TTATNativeExpressAd)expressAd).notifyAdDislikeClick();
    }

    public static TTATNativeExpressAd getAd(Object callback) {
        return ((TTATNativeExpressAdDislikeCallback)callback).ad;
    }

    @Override
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    /**
     * Works like the three-argument overload: position and value are ignored and only the dislike
     * click is reported.
     */
    @Deprecated
    public final void onSelected(int position, String value) {
        TTATNativeExpressAdDislikeCallback.notifyDislikeClick(TTATNativeExpressAdDislikeCallback.getAd(this));
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        TTATNativeExpressAdDislikeCallback.notifyDislikeClick(TTATNativeExpressAdDislikeCallback.getAd(this));
    }

    @Override
    public final void onShow() {
    }
}
