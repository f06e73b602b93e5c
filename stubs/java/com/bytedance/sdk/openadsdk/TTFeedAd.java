// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): a feed ad (a native ad that may carry video).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    double getVideoDuration();

    CustomizeVideo getCustomVideo();

    void setVideoAdListener(VideoAdListener listener);

    interface CustomizeVideo {
        void reportVideoStart();

        void reportVideoPause(long position);

        void reportVideoError(long totalPlayTime, int errorCode, int extraCode);

        void reportVideoStartError(int errorCode, int extraCode);
    }

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
