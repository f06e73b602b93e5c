/*
 * Wraps one self-rendered native ad for the host. The constructor copies the ad's texts, image
 * URLs and video duration into the host fields and attaches the event listener. It also attaches a
 * download-confirm listener, but only when that option is on. getAdMediaView creates a MediaView
 * for video ads, and prepare then binds the host view inside container and, if a media view
 * exists, binds the video using the stored autoplay policy.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;

/**
 * One self-rendered ad: its texts fill the host's fields, and it is bound to the host's view inside
 * its own container.
 */
public class GDTATNativeAd extends CustomNativeAd {
    final Context context;
    final NativeUnifiedADData adData;
    /**
     * Kept so that prepare can build the video option when the ad is bound.
     */
    final int autoPlayPolicy;
    /**
     * Created once per ad. It is returned by getCustomAdContainer and also serves as the bind
     * target in prepare.
     */
    final NativeAdContainer container;
    MediaView mediaView;
    /** The view of the last click, handed on with a download confirm. */
    View clickView;

    GDTATNativeAd(Context context, NativeUnifiedADData adData, int autoPlayPolicy, int maxVideoDuration, boolean downloadConfirm) {
        this.context = context;
        this.adData = adData;
        this.autoPlayPolicy = autoPlayPolicy;
        container = new NativeAdContainer(context);
        setTitle(adData.getTitle());
        setDescriptionText(AdxSdkBridge.getDesc(adData));
        setIconImageUrl(AdApiBridge.getIconUrl(adData));
        setMainImageUrl(com.anythink.network.myoffer.AdApiBridge.getImgUrl(adData));
        setCallToActionText(adData.getCTAText());
        setVideoDuration(ToutiaoAdBridge.getVideoDuration(adData));
        // The listener receives this ad so it can record clickView and report events back to the
        // host.
        AdxSdkBridge.setNativeAdListener(adData, new GDTATNativeAdEventListener(this, adData));
        if (downloadConfirm) com.anythink.network.myoffer.AdApiBridge.setNativeDownloadConfirmListener(adData, new GDTATNativeAdDownloadConfirmListener(this));
    }

    @Override
    public GDTATDownloadAppInfo getAppInfo() {
        Object info = AdApiBridge.getAppMiitInfo(adData);
        // When the SDK has no app info, null is returned rather than an empty wrapper.
        return info == null ? null : new GDTATDownloadAppInfo(info);
    }

    /** The listener of the video's start and end. */
    NativeADMediaListener mediaListener() {
        // Each call creates a new listener object.
        return new GDTATNativeAdMediaListener(this);
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return container;
    }

    @Override
    public View getAdMediaView(Object... args) {
        // Created only once, and only for the video pattern. Every other ad type gets null.
        if (mediaView == null && adData.getAdPatternType() == NativeUnifiedADData.PATTERN_VIDEO) mediaView = new MediaView(context);
        return mediaView;
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        // Only the given view is registered, as a one-element list.
        AdApiBridge.bindAdToView(adData, context, container, layoutParams, Collections.singletonList(view), null);
        // Video is bound only if getAdMediaView was called earlier and created the media view.
        if (mediaView != null) {
            VideoOption option = AdxSdkBridge.buildVideoOption(AdxSdkBridge.setAutoPlayPolicy(new VideoOption.Builder(), autoPlayPolicy));
            AdxSdkBridge.bindMediaView(adData, mediaView, option, mediaListener());
        }
    }

    @Override
    public void destroy() {
        adData.destroy();
    }
}
