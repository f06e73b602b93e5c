/*
 * Turns the rewarded-video ad's playback callbacks into events on the adapter's current
 * CustomRewardedVideoEventListener, fetched anew through the adapter on every callback. Each
 * forwarding callback first checks that a listener is set, then fetches it again and calls the
 * matching event; onSkippedVideo does nothing. onAdShow and onRewardVerify share the adapter's
 * rewardSent flag: a show clears it and the first verified reward sets it, so at most one onReward
 * follows each show. onAdShow also registers a weak reference to the ad with the init manager,
 * keyed by the request id from the adapter's tracking info. The static helpers take Object
 * arguments and cast them, so a wrong type throws ClassCastException.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;

/**
 * 主要接收广告播放的一些回调状态。
 */
final class TTATRewardedVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

    // 加密的字符串数据
    private static final short[] encodedStrings = {2973, 2972, 2976, 2967, 2949, 2963, 2944, 2966, 2980, 2967, 2944, 2971, 2964,
            2955, 3034, 3035, 3038, 3026, 2944, 2967, 2949, 2963, 2944, 2966, 2980, 2967, 2944, 2971, 2964, 2955, 3016,
            3026, 2792, 2762, 2759, 2759, 2761, 2762, 2760, 2752, 2699, 2813, 2754, 2767, 2766, 2756, 2798, 2777, 2777,
            2756, 2777};

    /**
     * Source of every callback's state: the event listener, the rewardSent flag, the ad and the
     * tracking info. It is set once, in the constructor.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoListener(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        // A show starts: its reward is yet to be sent, as the play-again listener's show does.
        getAdapter(this).rewardSent = false;
        // 将当前展示的广告登记到初始化管理器
        try {
            // The ad is held weakly, so this registration does not keep it alive. A null tracking
            // info, a null request id or a failed cast ends up in the empty catch, so the
            // play-start event below is still forwarded.
            registerAd(
                    AdapterHelper.getInitManager(),
                    getTrackingId(getTrackingInfo(getAdapter(this))),
                    new WeakReference<TTRewardVideoAd>((getRewardVideoAd(getAdapter(this)))));
        } catch (Exception e) {
        }

        // The listener getters all return the adapter's current listener. Null means nothing is
        // forwarded.
        CustomRewardedVideoEventListener eventListener = getShowCheckListener(getAdapter(this));
        if (eventListener != null) {
            // The null check and the forwarding each read the listener separately; the event goes
            // to the second read.
            callPlayStart(getShowListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {

        // A click on the video bar reaches the listener as onRewardedVideoAdPlayClicked and leaves
        // the reward flag unchanged.
        CustomRewardedVideoEventListener eventListener = getClickCheckListener(getAdapter(this));
        if (eventListener != null) {
            callClicked(getClickListener(getAdapter(this)));
        }

    }

    /**
     * 激励校验结果回调，奖励只下发一次。
     *
     * @param rewardVerify 是否有效
     * @param rewardAmount 奖励个数
     * @param rewardName   奖励名称
     * @param error        发生错误时的错误码
     * @param errorMsg     发生错误时的异常信息
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error, String errorMsg) {

        getPlacementId(getAdapter(this));
        // The log runs for both true and false verification. Its tag is decoded from table entries
        // 0 to 31, and the error message in onVideoError uses entries 32 to 50, so the two ranges
        // split the 51-entry table between them.
        String verifyText = DirectlyContextProvider.getVerifyText(rewardVerify);

        AdApiBridge.logEvent(AdxSdkBridge.decode(getEncoded(), 0, 32, 3058), verifyText);

        if (rewardVerify) {
            // Rewards only when rewardVerify is true and the adapter's rewardSent flag is still
            // false. Setting the flag before onReward makes any later verify callback skip the
            // reward.
            boolean rewardSent = isRewardSent(getAdapter(this));
            // Example: onAdShow clears the flag, a verify with true sets it and calls onReward,
            // and a second verify with true finds the flag set and does nothing until the next
            // show. If no listener is set, the flag stays false, so a later verify can still
            // reward.
            if (!rewardSent) {
                CustomRewardedVideoEventListener eventListener = getRewardCheckListener(getAdapter(this));
                if (eventListener != null) {
                    getAdapter(this).rewardSent = true;
                    callReward(getRewardListener(getAdapter(this)));
                }
            }
        }

    }

    /**
     * Skipping is not forwarded and does not touch the reward flag, so a verify that arrives later
     * can still reward.
     */
    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {

        // Completion becomes onRewardedVideoAdPlayEnd. It is kept apart from the reward, which
        // only onRewardVerify grants.
        CustomRewardedVideoEventListener eventListener = getCompleteCheckListener(getAdapter(this));
        if (eventListener != null) {
            callPlayEnd(getCompleteListener(getAdapter(this)));
        }


    }

    @Override
    public final void onVideoError() {

        CustomRewardedVideoEventListener eventListener = getErrorCheckListener(getAdapter(this));
        if (eventListener != null) {
            // The code and the decoded message must both be Strings, because callPlayFailed casts
            // them. A failed cast there is not caught in this method.
            callPlayFailed(getErrorListener(getAdapter(this)), AdApiBridge.getErrorCode(),
                    AdapterHelper.decode(getEncoded(), 32, 19, 2731));
        }
    }

    @Override
    public final void onAdClose() {
        // Closing does not reset rewardSent; only the next onAdShow clears it.
        CustomRewardedVideoEventListener eventListener = getCloseCheckListener(getAdapter(this));
        if (eventListener != null) {
            callClosed(getCloseListener(getAdapter(this)));
        }
    }


    /**
     * Reads the ad held by the adapter; onAdShow wraps it in the weak reference it registers.
     */
    public static TTRewardVideoAd getRewardVideoAd(Object adapter) {
        return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) adapter);
    }

    public static String getPlacementId(Object adapter) {
        return TTATRewardedVideoAdapter.getPlacementId((TTATRewardedVideoAdapter) adapter);
    }

    /**
     * This getter and the other listener getters below all call the same adapter method, so they
     * return the same listener at a given moment.
     */
    public static CustomRewardedVideoEventListener getErrorListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    /**
     * A request id that is not a String throws ClassCastException, which onAdShow swallows.
     */
    public static void registerAd(Object initManager, Object requestId, Object weakReference) {
        ((TTATInitManager) initManager).putAdReference((String) requestId, (WeakReference) weakReference);
    }

    public static CustomRewardedVideoEventListener getShowCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static void callPlayStart(Object rewardedVideoEventListener) {
        ((CustomRewardedVideoEventListener) rewardedVideoEventListener).onRewardedVideoAdPlayStart();
    }

    public static CustomRewardedVideoEventListener getCloseCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getCloseListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static void callClosed(Object rewardedVideoEventListener) {
        ((CustomRewardedVideoEventListener) rewardedVideoEventListener).onRewardedVideoAdClosed();
    }

    public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static void callClicked(Object rewardedVideoEventListener) {
        ((CustomRewardedVideoEventListener) rewardedVideoEventListener).onRewardedVideoAdPlayClicked();
    }

    /**
     * Read only by onRewardVerify. The flag itself is written directly by onAdShow and
     * onRewardVerify.
     */
    public static boolean isRewardSent(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).rewardSent;
    }

    public static CustomRewardedVideoEventListener getRewardCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static void callReward(Object rewardedVideoEventListener) {
        ((CustomRewardedVideoEventListener) rewardedVideoEventListener).onReward();
    }

    public static CustomRewardedVideoEventListener getCompleteListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    /**
     * Only onAdShow uses the tracking info, as the source of the registration key.
     */
    public static TrackingInfo getTrackingInfo(Object videoAdapter) {
        return ((TTATRewardedVideoAdapter) videoAdapter).getTrackingInfo();
    }

    /**
     * The request id is the key under which onAdShow registers the ad.
     */
    public static String getTrackingId(Object trackingInfo) {
        return ((TrackingInfo) trackingInfo).getRequestId();
    }

    public static CustomRewardedVideoEventListener getErrorCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    /**
     * Passes the arguments to onRewardedVideoAdPlayFailed in code-then-message order.
     */
    public static void callPlayFailed(Object rewardedVideoEventListener, Object code, Object message) {
        ((CustomRewardedVideoEventListener) rewardedVideoEventListener).onRewardedVideoAdPlayFailed((String) code, (String) message);
    }

    public static CustomRewardedVideoEventListener getShowListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getClickCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getCompleteCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) adapter);
    }

    public static void callPlayEnd(Object rewardedVideoEventListener) {
        ((CustomRewardedVideoEventListener) rewardedVideoEventListener).onRewardedVideoAdPlayEnd();
    }

    /**
     * Every callback calls this with this, so the cast always succeeds there.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object listener) {
        return ((TTATRewardedVideoListener)listener).adapter;
    }

    /**
     * Returns the table field itself, not a copy, so a change made through it would alter both
     * decoded strings.
     */
    public static short[] getEncoded() {
        return encodedStrings;
    }


}
