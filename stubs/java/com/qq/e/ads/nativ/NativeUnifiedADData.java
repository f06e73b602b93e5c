// Stand-in for the ad SDK com.qq.e (not the real SDK): one loaded native ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import java.util.List;

public interface NativeUnifiedADData {
    /** Values of getAdPatternType(). */
    int PATTERN_IMAGE = 1;
    int PATTERN_VIDEO = 2;

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    String getCTAText();

    int getAdPatternType();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    int getAppScore();

    int getAppStatus();

    int getVideoDuration();

    int getVideoCurrentPosition();

    void setNativeAdEventListener(NativeADEventListener listener);

    void setDownloadConfirmListener(DownloadConfirmListener listener);

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews,
            List<View> customClickViews);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    void setVideoMute(boolean mute);

    void pauseVideo();

    void destroy();
}
