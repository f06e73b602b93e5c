// Stand-in for the ad SDK com.qq.e (not the real SDK): a rewarded video ad.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private DownloadConfirmListener confirmListener;
    private int loads;
    private boolean valid;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { this.options = options; }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) { confirmListener = listener; }

    /** Answers onADLoad then onVideoCached, or onError when the position id is empty. */
    public void loadAD() {
        AdError error = StandIn.checkPosId(posId);
        StandIn.post(() -> {
            if (error != null) {
                listener.onError(error);
                return;
            }
            loads++;
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() { return valid; }

    /** The position id and the transaction id of the last load (pos id and load number). */
    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("pos_id", posId);
        info.put("trans_id", posId + "-" + loads);
        return info;
    }

    /**
     * Plays the ad through: shown, exposed, clicked (then, on an app ad, the download confirm), video complete, reward,
     * closed; an ad not loaded answers onError.
     */
    public void showAD() {
        boolean loaded = valid;
        valid = false;
        int number = loads - 1;
        Map<String, Object> reward = getExtraInfo();
        if (options != null) reward.put("user_id", options.getUserId());
        StandIn.post(() -> {
            if (!loaded) {
                listener.onError(new AdError(StandIn.NOT_LOADED, "ad not loaded: " + posId));
                return;
            }
            listener.onADShow();
            listener.onADExpose();
            listener.onADClick();
            StandIn.confirmDownload(confirmListener, context, posId, number);
            listener.onVideoComplete();
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
