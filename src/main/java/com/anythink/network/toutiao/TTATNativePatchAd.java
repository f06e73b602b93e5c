/*
 * Adds no behaviour of its own: every constructor argument goes straight to TTATNativeAd, so a
 * patch ad behaves as that feed-ad wrapper does.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/** A feed ad loaded as a patch (in-stream) ad. */
public class TTATNativePatchAd extends TTATNativeAd {
    public TTATNativePatchAd(Context context, String placementId, TTFeedAd ad, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconWidth) {
        super(context, placementId, ad, canInterruptVideoPlay, pauseIcon, pauseIconWidth);
    }
}
