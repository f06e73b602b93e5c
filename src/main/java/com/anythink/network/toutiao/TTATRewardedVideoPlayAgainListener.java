/*
 * Relays the rewarded video SDK's "play again" callbacks to the adapter's custom rewarded video
 * event listener as again-play start, click, reward, end and failure events. Each callback reaches
 * the adapter, its listener, its ad and its fields through the static accessors below. Each
 * accessor acts only when one of several bridge classes' flowState() has the sign it checks;
 * otherwise it returns null or false, or does nothing. onAdShow clears the adapter's rewardSent
 * flag and refreshes its networkInfo map from the ad's media extra info, and onRewardVerify relies
 * on that flag to forward one reward per show.
 */
package com.anythink.network.toutiao;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardedVideoPlayAgainListener implements TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Read only through getShortData(); decodeString takes entries 0 to 41 (count 42) for the
     * reward log label and entries 42 to 70 (count 29) for the video error message, so the two
     * slices together cover all 71 entries.
     */
    private static final short[] shortData = new short[] {1257, 1231, 1225, 1217, 1222, 1160, 1257, 1260, 1156, 1160, 1223, 1222, 1274, 1229, 1247, 1225, 1242, 1228, 1278, 1229, 1242, 1217, 1230, 1233, 1152, 1153, 1156, 1160, 1242, 1229, 1247, 1225, 1242, 1228, 1278, 1229, 1242, 1217, 1230, 1233, 1170, 1160, 3280, 3318, 3312, 3320, 3327, 3249, 3280, 3285, 3261, 3249, 3282, 3312, 3325, 3325, 3315, 3312, 3314, 3322, 3249, 3271, 3320, 3317, 3316, 3326, 3284, 3299, 3299, 3326, 3299};

    /**
     * Set once by the constructor; every callback reaches it through getAdapter(this) and reads or
     * writes the adapter's rewardSent and networkInfo fields.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoPlayAgainListener(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor below only does its work when the gate value has the expected sign;
    // otherwise it returns null, false or nothing.
    public static void callAgainPlayClicked(Object listener) {
        // Zero passes this gate as well as positive values.
        if (AdxSdkBridge.flowState() >= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayClicked();
        }
    }

    public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
        if (DirectlyContextProvider.flowState() > 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardCheckListener(Object adapter) {
        if (DirectlyByteUtil.flowState() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getErrorListener(Object adapter) {
        if (DirectlyByteUtil.flowState() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        if (CodeHelper.flowState() > 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static Map getNetworkInfo(Object adapter) {
        if (ToutiaoAdBridge.flowState() <= 0) {
            return TTATRewardedVideoAdapter.getNetworkInfo((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getClickCheckListener(Object adapter) {
        if (DirectlyByteUtil.flowState() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static TTRewardVideoAd getRewardVideoAd(Object adapter) {
        if (ToutiaoAdBridge.flowState() < 0) {
            return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void callAgainPlayStart(Object listener) {
        if (AdApiBridge.flowState() > 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayStart();
        }
    }

    /**
     * Both Object arguments are cast to String, so a non-String argument throws ClassCastException
     * before the listener is reached.
     */
    public static void callAgainPlayFailed(Object listener, Object errorCode, Object errorMsg) {
        if (DirectlyByteUtil.flowState() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayFailed((String) errorCode, (String) errorMsg);
        }
    }

    public static void callAgainReward(Object listener) {
        if (DirectlyContextProvider.flowState() >= 0) {
            ((CustomRewardedVideoEventListener) listener).onAgainReward();
        }
    }

    public static String getPlacementId(Object adapter) {
        if (AdapterHelper.flowState() >= 0) {
            return TTATRewardedVideoAdapter.getPlacementId((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static Map setNetworkInfo(Object adapter, Object networkInfo) {
        if (CodeHelper.flowState() >= 0) {
            // The assignment expression yields the stored map, so the accessor returns the same
            // reference it just put on the adapter.
            return ((TTATRewardedVideoAdapter) adapter).networkInfo = (Map) networkInfo;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getShowCheckListener(Object adapter) {
        if (DirectlyByteUtil.flowState() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the static array itself, so callers share it with every other caller.
     */
    public static short[] getShortData() {
        if (ToutiaoAdBridge.flowState() <= 0) {
            return shortData;
        }
        return null;
    }

    public static TTATRewardedVideoAdapter getAdapter(Object listener) {
        if (AdxSdkBridge.flowState() >= 0) {
            return ((TTATRewardedVideoPlayAgainListener) listener).adapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getCompleteCheckListener(Object adapter) {
        if (DirectlyByteUtil.flowState() <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getCompleteListener(Object adapter) {
        if (AdxSdkBridge.flowState() > 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * A blocked gate reads as "not sent", so onRewardVerify would then go on to its listener
     * check.
     */
    public static boolean isRewardSent(Object adapter) {
        if (AdApiBridge.flowState() >= 0) {
            return ((TTATRewardedVideoAdapter) adapter).rewardSent;
        }
        return false;
    }

    public static CustomRewardedVideoEventListener getErrorCheckListener(Object adapter) {
        if (AdApiBridge.flowState() >= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void callAgainPlayEnd(Object listener) {
        if (DirectlyByteUtil.flowState() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdAgainPlayEnd();
        }
    }

    public static CustomRewardedVideoEventListener getShowListener(Object adapter) {
        if (AdApiBridge.flowState() > 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Close and skip produce no again-play event from this listener.
     */
    @Override
    public final void onAdClose() {
    }

    @Override
    public final void onAdShow() {
        // Clearing the flag here lets the first verified reward after each show through in
        // onRewardVerify.
        getAdapter(this).rewardSent = false;
        // Any Throwable from the extra-info lookup or the map copy is printed and swallowed, so
        // the again-play start event below still fires.
        try {
            Map extraInfo = com.anythink.network.gdt.AdApiBridge.getMediaExtraInfo(getRewardVideoAd(getAdapter(this)));
            if (extraInfo != null) {
                Map networkInfo = getNetworkInfo(getAdapter(this));
                // A missing map is replaced with a new HashMap of initial capacity 3 before it is
                // used; if setNetworkInfo's gate blocks the write, the map stays null.
                if (networkInfo == null) {
                    setNetworkInfo(getAdapter(this), new HashMap<>(3));
                }
                // clearMap runs before putAll on the map getNetworkInfo returns, and both calls
                // fetch it again after the possible replacement above.
                AdApiBridge.clearMap(getNetworkInfo(getAdapter(this)));
                com.anythink.network.gdt.AdApiBridge.putAll(getNetworkInfo(getAdapter(this)), extraInfo);
            }
        } catch (Throwable th) {
            AdApiBridge.printStackTrace(th);
        }
        // The listener that is tested and the one that is passed on are fetched separately under
        // different gates: the test uses DirectlyByteUtil, the forward uses AdApiBridge.
        CustomRewardedVideoEventListener listener = getShowCheckListener(getAdapter(this));
        if (listener != null) {
            callAgainPlayStart(getShowListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        // Same check-then-forward pattern as onAdShow, here with the DirectlyByteUtil gate for the
        // test and the DirectlyContextProvider gate for the listener passed on.
        CustomRewardedVideoEventListener listener = getClickCheckListener(getAdapter(this));
        if (listener != null) {
            callAgainPlayClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        getPlacementId(getAdapter(this));
        String verifyText = DirectlyContextProvider.booleanToString(rewardVerify);
        // Logs the label built from the first 42 table entries together with the boolean turned to
        // text by DirectlyContextProvider.
        AdApiBridge.log(AdApiBridge.decodeString(getShortData(), 0, 42, 1192), verifyText);
        if (rewardVerify) {
            boolean rewardSent = isRewardSent(getAdapter(this));
            // The flag marks a reward already sent: after onAdShow clears it, only the first
            // verified reward finds it false.
            if (!rewardSent) {
                CustomRewardedVideoEventListener listener = getRewardCheckListener(getAdapter(this));
                if (listener != null) {
                    // The flag is set before forwarding, so a second verify in the same show sees
                    // true and is dropped; if the check listener is null the flag stays false and
                    // a later verify can still deliver.
                    getAdapter(this).rewardSent = true;
                    callAgainReward(getRewardListener(getAdapter(this)));
                }
            }
        }
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
        // The end event is forwarded only when the check listener is non-null; the forwarded one
        // comes from the AdxSdkBridge-gated getCompleteListener.
        CustomRewardedVideoEventListener listener = getCompleteCheckListener(getAdapter(this));
        if (listener != null) {
            callAgainPlayEnd(getCompleteListener(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = getErrorCheckListener(getAdapter(this));
        if (listener != null) {
            // The failure carries AdApiBridge.getErrorCode() as its code and a message built from
            // table entries 42 to 70.
            callAgainPlayFailed(getErrorListener(getAdapter(this)), AdApiBridge.getErrorCode(), AdxSdkBridge.decodeString(getShortData(), 42, 29, 3217));
        }
    }
}
