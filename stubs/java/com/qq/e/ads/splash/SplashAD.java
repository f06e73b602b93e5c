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
            if (error != null) listener.onNoAD(error);
            else listener.onADLoaded(expireTimestamp);
        });
    }

    /** Adds the ad view to container, then fires onADPresent and onADExposure; a click on it dismisses. */
    public void showAd(ViewGroup container) {
        View view = new View(container.getContext());
        view.setContentDescription(posId);
        view.setOnClickListener(v -> {
            listener.onADClicked();
            listener.onADDismissed();
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        StandIn.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
    }
}
