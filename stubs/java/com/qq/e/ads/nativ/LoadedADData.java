// Stand-in for the ad SDK com.qq.e (not the real SDK): a native ad loaded by NativeUnifiedAD.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds every title, description, URL, score and app info from the position id and index, and
 * fixes the app status at not installed, where the SDK reports what the ad server and device give;
 * a bound video reports start and completion at once instead of playing over time, and
 * setVideoMute is ignored, unlike the SDK, which mutes its player.
 */
final class LoadedADData implements NativeUnifiedADData {
    private final String posId;
    private final int index;
    private final int videoDuration;
    private NativeADEventListener eventListener;
    private NativeADMediaListener mediaListener;
    private DownloadConfirmListener confirmListener;
    private boolean exposed;
    private int videoPosition;

    LoadedADData(String posId, int index, int videoDuration) {
        this.posId = posId;
        this.index = index;
        this.videoDuration = videoDuration;
    }

    private String url(String file) { return "https://ad.invalid/" + posId + "/" + index + "/" + file; }

    @Override
    public String getTitle() { return posId + " #" + (index + 1); }

    @Override
    public String getDesc() { return "Ad " + (index + 1) + " of position " + posId; }

    @Override
    public String getIconUrl() { return url("icon.png"); }

    @Override
    public String getImgUrl() { return url("image.jpg"); }

    @Override
    public String getCTAText() { return "Open " + getTitle(); }

    @Override
    public int getAdPatternType() { return videoDuration > 0 ? PATTERN_VIDEO : PATTERN_IMAGE; }

    @Override
    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        if (!StandIn.isAppAd(index)) return null;
        return new NativeUnifiedADAppMiitInfo(getTitle(), "Developer of " + posId, (index + 1) << 20, url("permissions"),
                url("privacy"));
    }

    @Override
    public int getAppScore() { return 5 - index % 5; }

    @Override
    public int getAppStatus() { return 0; /* not installed */ }

    @Override
    public int getVideoDuration() { return videoDuration; }

    @Override
    public int getVideoCurrentPosition() { return videoPosition; }

    @Override
    public void setNativeAdEventListener(NativeADEventListener listener) { eventListener = listener; }

    @Override
    public void setDownloadConfirmListener(DownloadConfirmListener listener) { confirmListener = listener; }

    /** Each click view fires the click, then on an app ad the download confirm; the first binding fires onADExposed. */
    @Override
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews,
            List<View> customClickViews) {
        List<View> views = new ArrayList<>();
        if (clickViews != null) views.addAll(clickViews);
        if (customClickViews != null) views.addAll(customClickViews);
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (eventListener instanceof NativeADEventListenerWithClickInfo) {
                    ((NativeADEventListenerWithClickInfo) eventListener).onADClicked(v);
                }
                StandIn.confirmDownload(confirmListener, v.getContext(), posId, index);
            });
        }
        if (exposed) return;
        exposed = true;
        StandIn.post(() -> {
            if (eventListener != null) eventListener.onADExposed();
        });
    }

    /** A video ad plays through: init, start, completed. */
    @Override
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaListener = listener;
        if (videoDuration <= 0) return;
        StandIn.post(() -> {
            if (mediaListener == null) return;
            mediaListener.onVideoInit();
            mediaListener.onVideoStart();
            videoPosition = videoDuration;
            mediaListener.onVideoCompleted();
        });
    }

    @Override
    public void setVideoMute(boolean mute) {
        // no sound is played
    }

    @Override
    public void pauseVideo() {
        if (mediaListener != null && videoDuration > 0) mediaListener.onVideoPause();
    }

    @Override
    public void destroy() {
        eventListener = null;
        mediaListener = null;
        confirmListener = null;
    }
}
