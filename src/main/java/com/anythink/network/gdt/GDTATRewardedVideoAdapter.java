/*
 * Loads and shows a rewarded video through the network SDK on behalf of the host mediation layer.
 * A load reads the unit id and the download-confirm flag from the server extras, starts SDK init
 * with a callback holding this adapter, and startLoad creates the ad and requests it. The load
 * carries server-side reward verification options built from mUserData. show, isAdReady and
 * destory then work on the single stored ad.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

import java.util.Map;

/**
 * Rewarded video adapter: inits the SDK, then loads a rewarded video that checks its reward with the
 * host's user data.
 */
public class GDTATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    String unitId;
    RewardVideoAD rewardVideoAd;
    Map<String, Object> networkInfoMap;
    /** Download confirm on: the confirm listener is attached once the ad is loaded. */
    boolean downloadConfirm;

    /**
     * Package-level static accessors give other classes in this package the listeners, info map
     * and confirm flag without making the fields public.
     */
    static CustomRewardedVideoEventListener getEventListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATCustomLoadListener getLoadListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static Map getNetworkInfoMap(GDTATRewardedVideoAdapter adapter) {
        return adapter.networkInfoMap;
    }

    static boolean isDownloadConfirm(GDTATRewardedVideoAdapter adapter) {
        return adapter.downloadConfirm;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Both values are stored before initSDK runs, so they are already set for the init
        // callback, which is handed this adapter.
        unitId = GDTATInitManager.unitIdOf(serverExtra);
        downloadConfirm = GDTATInitManager.confirmOf(serverExtra);
        GDTATInitManager.getInstance().initSDK(context, serverExtra, new GDTATRewardedVideoInitCallback(this, context));
    }

    void startLoad(Context context) {
        // Each call builds a fresh ad that replaces any earlier one, with a listener bound to this
        // adapter.
        rewardVideoAd = new RewardVideoAD(context, unitId, new GDTATRewardedVideoAdListener(this));
        // The user id comes from mUserData and is attached before loadAD, so verification applies
        // to this load.
        ServerSideVerificationOptions.Builder options = ToutiaoAdBridge.setServerUserId(new ServerSideVerificationOptions.Builder(), mUserData);
        ToutiaoAdBridge.setRewardServerOptions(rewardVideoAd, options.build());
        rewardVideoAd.loadAD();
    }

    @Override
    public void show(Activity activity) {
        rewardVideoAd.showAD();
    }

    @Override
    public boolean isAdReady() {
        // Ready only when an ad exists and the bridge reports it valid, so after destory nulls the
        // ad this returns false.
        return rewardVideoAd != null && ToutiaoAdBridge.isRewardValid(rewardVideoAd);
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public void destory() {
        rewardVideoAd = null;
    }

    @Override
    public ATBidRequestInfo getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        return GDTATInitManager.getInstance().getBidRequestInfo(context, serverExtra, localExtra);
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        // unitId stays null until loadCustomNetworkAd has run.
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }
}
