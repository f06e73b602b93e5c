// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): a banner ad; its view reports show on attach and click on click.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTBannerAd {
    View getBannerView();

    void setBannerInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
