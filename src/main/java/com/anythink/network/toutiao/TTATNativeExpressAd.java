package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyContextProvider;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/** A rendered express ad of the SDK as the host's native ad: its view is the media view. */
public class TTATNativeExpressAd extends CustomNativeAd {
    final TTNativeExpressAd ttNativeExpressAd;
    double videoProgress;
    boolean downloadStarted;

    /** canInterruptVideoPlay applies to draw express ads. */
    public TTATNativeExpressAd(Context context, String placementId, TTNativeExpressAd ad, boolean canInterruptVideoPlay, boolean isDrawExpress) {
        ttNativeExpressAd = ad;
        ad.setExpressInteractionListener(new TTATNativeExpressAdInteractionListener(this));
        ToutiaoAdBridge.setVideoAdListener(ad, new TTATNativeExpressAdVideoListener(this));
        DirectlyContextProvider.bindDownloadListener(ad, new TTATNativeExpressAdDownloadListener(this));
        if (isDrawExpress) ToutiaoAdBridge.setCanInterruptVideoPlay(ad, canInterruptVideoPlay);
    }

    public static String getAdTag() {
        return TTATInitManager.TAG;
    }

    public static ATEventInterface getEventInterface(TTATNativeExpressAd nativeAd) {
        return nativeAd.mDownloadListener;
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        prepare(view, null, layoutParams);
    }

    /** The SDK view handles show and click itself; a dislike needs the Activity of the host's view. */
    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (view.getContext() instanceof Activity) ttNativeExpressAd.setDislikeCallback((Activity) view.getContext(), new TTATNativeExpressAdDislikeCallback(this));
    }

    @Override
    public View getAdMediaView(Object... args) {
        return ToutiaoAdBridge.getExpressAdView(ttNativeExpressAd);
    }

    @Override
    public void destroy() {
        ttNativeExpressAd.destroy();
    }
}
