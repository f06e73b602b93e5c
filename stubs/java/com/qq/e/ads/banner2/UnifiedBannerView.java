// Stand-in for the ad SDK com.qq.e (not the real SDK): a banner ad view.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private UnifiedBannerADListener listener;
    private DownloadConfirmListener confirmListener;
    private int loads;

    /**
     * The view fires onADExposure each time it is attached to a window, onADClicked on a click (then, on an app ad,
     * the download confirm), and onADClosed from its close control.
     */
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener adListener) {
        super(activity);
        this.posId = posId;
        listener = adListener;
        setContentDescription(posId);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onADExposure();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        setOnClickListener(v -> {
            if (listener != null) listener.onADClicked();
            StandIn.confirmDownload(confirmListener, getContext(), posId, loads - 1);
        });
        View close = new View(activity);
        close.setContentDescription("close");
        close.setOnClickListener(v -> {
            if (listener != null) listener.onADClosed();
        });
        addView(close, new LayoutParams(48, 48));
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) { confirmListener = listener; }

    /** Answers onADReceive, or onNoAD when the position id is empty. */
    public void loadAD() {
        AdError error = StandIn.checkPosId(posId);
        StandIn.post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loads++;
            listener.onADReceive();
        });
    }

    public void destroy() { listener = null; }
}
