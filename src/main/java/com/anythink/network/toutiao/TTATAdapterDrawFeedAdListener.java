/*
 * Forwards the outcome of a draw feed ad request to the owning adapter's load listener. On
 * success, each ad is wrapped in a TTATNativeAd with the task's context, placement id and the
 * stored pause-icon settings. On error, the numeric code is passed on as a string.
 */
package com.anythink.network.toutiao;

import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

final class TTATAdapterDrawFeedAdListener implements TTAdNative.DrawFeedAdListener {
    final TTATAdapterLoadTask owner;
    /**
     * These three settings are the same for every ad in a batch.
     */
    final boolean canInterruptVideoPlay;
    final Bitmap pauseIcon;
    final int pauseIconWidth;

    TTATAdapterDrawFeedAdListener(TTATAdapterLoadTask owner, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconWidth) {
        this.owner = owner;
        this.canInterruptVideoPlay = canInterruptVideoPlay;
        this.pauseIcon = pauseIcon;
        this.pauseIconWidth = pauseIconWidth;
    }

    // Wraps every loaded draw feed ad as a native ad and hands the batch to the load listener.
    @Override
    public final void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        ArrayList<CustomNativeAd> list = new ArrayList<>();
        for (TTDrawFeedAd ad : ads) {
            TTFeedAd feedAd = (TTFeedAd) ad;
            list.add(new TTATNativeAd(this.owner.context, this.owner.adapter.placementId, feedAd,
                    this.canInterruptVideoPlay, this.pauseIcon, this.pauseIconWidth));
        }
        if (TTATAdapter.getLoadListener(this.owner.adapter) != null) {
            // An empty ads list still reports success, with a zero-length array.
            TTATAdapter.getLoadListener(this.owner.adapter).onAdCacheLoaded(list.toArray(new CustomNativeAd[list.size()]));
        }
    }

    @Override
    public final void onError(int code, String message) {
        // With no listener set, the error is dropped silently, as are loaded ads above.
        if (TTATAdapter.getLoadListener(this.owner.adapter) != null) {
            TTATAdapter.getLoadListener(this.owner.adapter).onAdLoadError(String.valueOf(code), message);
        }
    }
}
