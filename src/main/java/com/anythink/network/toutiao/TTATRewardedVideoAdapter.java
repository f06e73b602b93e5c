/*
 * Loads and shows a Toutiao rewarded video for the host mediation layer. loadCustomNetworkAd
 * checks the app and slot ids, then starts SDK initialization with a callback that carries the
 * context and both extras maps. TTATRewardedVideoLoadListener stores the cached ad in
 * rewardVideoAd, which makes isAdReady true, and merges the ad's network info. show then attaches
 * the interaction, play-again and download listeners and plays the ad. The package-level static
 * accessors let those helper classes read and write this adapter's fields and its inherited
 * listeners.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

/**
 * Rewarded video adapter backed by the Toutiao SDK.
 */
public class TTATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    String placementId;
    TTRewardVideoAd rewardVideoAd;
    /**
     * Null until the load or play-again listener reports extra info; they create the map when it
     * is missing and fill it.
     */
    Map networkInfo;
    // Set once the reward of the current show has been sent.
    boolean rewardSent;
    boolean downloadStarted;
    /**
     * Created once per adapter, so the same load listener receives the results of every load this
     * adapter makes.
     */
    TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TTATRewardedVideoLoadListener(this);

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The app id and slot id are read under the keys the request info stores them with.
        String appId = (String) AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 0, 6, 2641));
        placementId = (String) AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 6, 7, 2414));
        // A missing id ends the load here without initializing the SDK, and the error goes out
        // only when a load listener is set.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", AdxSdkBridge.decodeChars(TTATInterstitialAdapter.getEncodedStrings(), 74, 27, 2253));
            }
            return;
        }
        TTATInitManager.getInstance().initSDK(context, serverExtras, new TTATRewardedVideoAdapterInitCallback(this, context, localExtras, serverExtras));
    }

    @Override
    public void show(Activity activity) {
        // Without a loaded ad or an activity, nothing is shown and no listener is told.
        if (rewardVideoAd == null || activity == null) {
            return;
        }
        // New listener objects bound to this adapter are attached on each show; the play-again
        // listener clears rewardSent on its show event, so each show can pay one reward.
        AdApiBridge.setRewardInteractionListener(rewardVideoAd, new TTATRewardedVideoListener(this));
        AdApiBridge.setRewardPlayAgainListener(rewardVideoAd, new TTATRewardedVideoPlayAgainListener(this));
        rewardVideoAd.setDownloadListener(new DownloadListenerAdapter(this));
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public boolean isAdReady() {
        // Ready only means an ad object is held; after destory clears it, the adapter reports not
        // ready.
        return rewardVideoAd != null;
    }

    @Override
    public void destory() {
        rewardVideoAd = null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
    }

    @Override
    public String getNetworkName() {
        return TTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }

    /** Builds the slot and requests the ad (TTATRewardedVideoRequestTask) on the network thread. */
    static void startLoad(TTATRewardedVideoAdapter adapter, Context context, Map localExtras, Map serverExtras) {
        adapter.runOnNetworkRequestThread(new TTATRewardedVideoRequestTask(adapter, context, localExtras, serverExtras));
    }

    /** Marks the download started and returns true. */
    static boolean markDownloadStarted(TTATRewardedVideoAdapter adapter) {
        // An assignment yields the value assigned, so this always returns true.
        return adapter.downloadStarted = true;
    }

    static boolean isDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted;
    }

    static int pixelToDip(Context context, float value) {
        return TTATInterstitialAdapter.pixelToDip(context, value);
    }

    static ATCustomLoadListener getLoadListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getEventListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATEventInterface getDownloadListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static TTRewardVideoAd getRewardVideoAd(TTATRewardedVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    static Map getNetworkInfo(TTATRewardedVideoAdapter adapter) {
        return adapter.networkInfo;
    }

    static String getPlacementId(TTATRewardedVideoAdapter adapter) {
        return adapter.placementId;
    }

    /** The user id is the host's user data. */
    static String getUserId(TTATRewardedVideoAdapter adapter) {
        return adapter.mUserData;
    }

    static String setUserData(TTATRewardedVideoAdapter adapter, String userData) {
        // Returns the value just assigned.
        return adapter.mUserData = userData;
    }
}
