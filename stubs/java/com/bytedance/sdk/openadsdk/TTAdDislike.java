// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): the dislike dialog; showing it answers onShow, then onSelected on the main looper.
package com.bytedance.sdk.openadsdk;

public abstract class TTAdDislike {
    public abstract void showDislikeDialog();

    public abstract boolean isShow();

    public abstract void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
