// Stand-in for the ad SDK com.qq.e (not the real SDK): an interstitial (half or full screen) ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class UnifiedInterstitialAD {
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private DownloadConfirmListener confirmListener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        // no video is played
    }

    public void setMaxVideoDuration(int duration) {
        // no video is played
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) { confirmListener = listener; }

    public void loadAD() { load(); }

    public void loadFullScreenAD() { load(); }

    /** Answers onADReceive, onRenderSuccess, onVideoCached, or onNoAD when the position id is empty. */
    private void load() {
        AdError error = StandIn.checkPosId(posId);
        StandIn.post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            valid = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public boolean isValid() { return valid; }

    /** Opens, exposes and closes the ad. */
    public void show() {
        valid = false;
        StandIn.post(() -> {
            if (listener == null) return;
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    public void showAsPopupWindow() { show(); }

    public void showFullScreenAD(Activity activity) { show(); }

    public void destroy() {
        listener = null;
        valid = false;
    }
}
