// Stand-in for the ad SDK com.qq.e (not the real SDK): an interstitial (half or full screen) ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private DownloadConfirmListener confirmListener;
    private int loads;
    /** How the loaded ad shows (true: full screen), or null when no ad is loaded or it was shown. */
    private Boolean loadedFullScreen;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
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

    /** Loads a popup ad. */
    public void loadAD() { load(false); }

    /** Loads a full-screen ad. */
    public void loadFullScreenAD() { load(true); }

    /** Answers onADReceive, onRenderSuccess, onVideoCached, or onNoAD when the position id is empty. */
    private void load(boolean fullScreen) {
        AdError error = StandIn.checkPosId(posId);
        StandIn.post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loads++;
            loadedFullScreen = fullScreen;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public boolean isValid() { return loadedFullScreen != null; }

    /** Shows a loaded popup ad. */
    public void show() { play(false, activity); }

    /** Shows a loaded full-screen ad. */
    public void showFullScreenAD(Activity activity) { play(true, activity); }

    /**
     * The user's session: opened, exposed, clicked (then, on an app ad, the download confirm) and closed; an ad not
     * loaded for this show answers onNoAD.
     */
    private void play(boolean fullScreen, Activity shownIn) {
        boolean loaded = loadedFullScreen != null && loadedFullScreen == fullScreen;
        loadedFullScreen = null;
        int number = loads - 1;
        StandIn.post(() -> {
            if (listener == null) return;
            if (!loaded) {
                listener.onNoAD(new AdError(StandIn.NOT_LOADED, "ad not loaded: " + posId));
                return;
            }
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClicked();
            StandIn.confirmDownload(confirmListener, shownIn, posId, number);
            listener.onADClosed();
        });
    }

    public void destroy() {
        listener = null;
        loadedFullScreen = null;
    }
}
