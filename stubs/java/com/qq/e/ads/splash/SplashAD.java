// Stand-in for the ad SDK com.qq.e (not the real SDK): a splash ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class SplashAD {
    /** How long a fetched ad stays valid. */
    private static final long LIFETIME_MS = 30 * 60 * 1000L;

    private final String posId;
    private final SplashADListener listener;
    private DownloadConfirmListener confirmListener;
    private int loads;
    private boolean fetched;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchTimeout) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) { confirmListener = listener; }

    /** Answers onADLoaded(fetch time + lifetime), or onNoAD when the position id is empty. */
    public void fetchAdOnly() {
        AdError error = StandIn.checkPosId(posId);
        long expireTimestamp = System.currentTimeMillis() + LIFETIME_MS;
        StandIn.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loads++;
            fetched = true;
            listener.onADLoaded(expireTimestamp);
        });
    }

    /**
     * Adds the fetched ad's view to container, then fires onADPresent and onADExposure; a click on it (then, on an app
     * ad, the download confirm) dismisses. Without a fetched ad it answers onNoAD.
     */
    public void showAd(ViewGroup container) {
        if (!fetched) {
            StandIn.post(() -> listener.onNoAD(new AdError(StandIn.NOT_LOADED, "ad not loaded: " + posId)));
            return;
        }
        fetched = false;
        int number = loads - 1;
        View view = new View(container.getContext());
        view.setContentDescription(posId);
        view.setOnClickListener(v -> {
            listener.onADClicked();
            StandIn.confirmDownload(confirmListener, v.getContext(), posId, number);
            listener.onADDismissed();
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        StandIn.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
    }
}
