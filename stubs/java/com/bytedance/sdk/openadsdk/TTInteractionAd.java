// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): an interstitial (interaction) ad; show plays the user's session: shown, clicked, dismissed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTInteractionAd {
    void setAdInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showInteractionAd(Activity activity);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }
}
