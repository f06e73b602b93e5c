// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): a draw (full-screen video) feed ad.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setPauseIcon(Bitmap icon, int width);
}
