// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): the splash click-eye listener.
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
    boolean isSupportSplashClickEye(boolean supported);

    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();
}
