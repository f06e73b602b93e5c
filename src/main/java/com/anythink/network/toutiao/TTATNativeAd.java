/*
 * Wraps one SDK ad as a host native ad: the constructor copies its title, description, button
 * text, icon and first image into the host fields, then attaches a download listener, plus a video
 * listener for feed ads and the interrupt and pause-icon settings for draw-feed ads. The prepare
 * methods register the shown view with the SDK for clicks, and the download listener reads this
 * ad's state back through eventInterfaceOf and downloadStarted.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.gdt.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A native, feed or draw-feed ad of the SDK as the host's native ad, with its texts and images. */
public class TTATNativeAd extends CustomNativeAd {
    final TTNativeAd ad;
    double videoProgress;
    /**
     * Starts false; the download listener sets it on the first progress callback, so later
     * progress is reported as updates rather than a start.
     */
    boolean downloadStarted;

    /** canInterruptVideoPlay and the pause icon (with its width) apply to draw-feed ads. */
    public TTATNativeAd(Context context, String placementId, TTNativeAd ad, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconWidth) {
        this.ad = ad;
        setTitle(ad.getTitle());
        setDescriptionText(AdApiBridge.getDescription(ad));
        setCallToActionText(ad.getButtonText());
        TTImage icon = ToutiaoAdBridge.getIcon(ad);
        if (icon != null) setIconImageUrl(icon.getImageUrl());
        List<TTImage> images = ad.getImageList();
        // Only the first image is used; a null or empty list leaves the main image unset.
        if (images != null && !images.isEmpty()) setMainImageUrl(images.get(0).getImageUrl());
        // The listener keeps this instance, so its callbacks read this ad's fields.
        ToutiaoAdBridge.setNativeDownloadListener(ad, new TTATNativeAdDownloadListener(this));
        if (ad instanceof TTFeedAd) com.anythink.network.myoffer.AdApiBridge.setVideoAdListener(ad, new TTATNativeAdVideoListener(this));
        if (ad instanceof TTDrawFeedAd) {
            com.anythink.network.myoffer.AdApiBridge.setCanInterruptVideoPlay(ad, canInterruptVideoPlay);
            if (pauseIcon != null) AdxSdkBridge.setPauseIcon(ad, pauseIcon, pauseIconWidth);
        }
    }

    public static ATEventInterface eventInterfaceOf(TTATNativeAd nativeAd) {
        return nativeAd.mDownloadListener;
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        // The whole view serves as its own single click view.
        prepare(view, Collections.singletonList(view), layoutParams);
    }

    /** The click views report clicks; the SDK reports the show. */
    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        // The view must be a ViewGroup, or the cast throws ClassCastException.
        ad.registerViewForInteraction((ViewGroup) view, clickViews, new ArrayList<View>(), new TTATNativeAdInteractionListener(this));
    }
}
