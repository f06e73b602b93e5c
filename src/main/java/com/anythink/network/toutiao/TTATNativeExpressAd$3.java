package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Turns a dislike selection into a dislike-click notification on the ad; cancel, refuse and show
 * are ignored.
 */
final class TTATNativeExpressAd$3 implements TTAdDislike.DislikeInteractionCallback {
    final TTATNativeExpressAd ad;

    TTATNativeExpressAd$3(TTATNativeExpressAd ad) {
        super();
        this.ad = ad;
    }

    public static void notifyDislikeClick(Object target) {
        ((TTATNativeExpressAd)target).notifyAdDislikeClick();
    }

    public static TTATNativeExpressAd getAd(Object callback) {
        return ((TTATNativeExpressAd$3)callback).ad;
    }

    @Override
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    @Deprecated
    public final void onSelected(int position, String value) {
        TTATNativeExpressAd$3.notifyDislikeClick(TTATNativeExpressAd$3.getAd(this));
    }

    /**
     * Both onSelected overloads notify, so the event arrives whichever variant the SDK calls.
     */
    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        TTATNativeExpressAd$3.notifyDislikeClick(TTATNativeExpressAd$3.getAd(this));
    }

    @Override
    public final void onShow() {
    }
}
