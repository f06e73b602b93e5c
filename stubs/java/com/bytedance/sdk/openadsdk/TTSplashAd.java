// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): a splash ad; its view reports show on attach, click then skip on click; a supported click-eye starts at that end.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import java.util.Map;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    Map<String, Object> getMediaExtraInfo();

    void setNotAllowSdkCountdown();

    void setSplashClickEyeListener(ISplashClickEyeListener listener);

    int[] getSplashClickEyeSizeToDp();

    void startClickEye();

    void splashClickEyeAnimationFinish();

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
