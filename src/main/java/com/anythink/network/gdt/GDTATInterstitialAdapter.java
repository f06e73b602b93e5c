/*
 * Loads and shows an interstitial from the ad SDK on behalf of the mediation host.
 * loadCustomNetworkAd reads the unit id, the download-confirm flag and the full-screen flag from
 * serverExtra, then asks the shared init manager to start the SDK. On success,
 * GDTATInterstitialInitCallback resumes the same request through startLoad, which builds the ad in
 * an Activity, applies the video settings and loads it full screen or as a popup. show, isAdReady
 * and destory all work on the interstitialAD that startLoad sets.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

/**
 * Interstitial adapter: inits the SDK, then loads an interstitial in the host's Activity.
 */
public class GDTATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Read from serverExtra on each load and returned by getNetworkPlacementId, so it is null
     * until a load has started.
     */
    String unitId;
    /**
     * Assigned only by startLoad. show uses it without a null check, so a load must have run
     * first.
     */
    UnifiedInterstitialAD interstitialAD;
    /** Download confirm on: the confirm listener is attached once the ad is received. */
    boolean downloadConfirm;
    /** The host's slot type 1 (full-screen video) loads and shows the ad full screen; any other, as a popup. */
    boolean fullScreen;

    /**
     * These static accessors give the helper callbacks access to the inherited listener fields.
     */
    static CustomInterstitialEventListener getInterstitialEventListener(GDTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    static ATCustomLoadListener getCustomLoadListener(GDTATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** Makes the ad with the video settings and loads it; the SDK needs an Activity. */
    static void startLoad(GDTATInterstitialAdapter adapter, Context context, Map localExtra, Map serverExtra) {
        // Without an Activity the load fails at once through the load listener and no ad object is
        // created.
        if (!(context instanceof Activity)) {
            adapter.mLoadListener.onAdLoadError("", com.anythink.network.myoffer.AdApiBridge.getInterstitialContextError());
            return;
        }
        adapter.interstitialAD = new UnifiedInterstitialAD((Activity) context, adapter.unitId, new GDTATInterstitialAdListener(adapter));
        // The autoplay policy and the maximum video duration are both read as ints from
        // serverExtra, each under its own key.
        VideoOption.Builder option = AdxSdkBridge.setAutoPlayPolicy(new VideoOption.Builder(), GDTATInitManager.intOf(serverExtra, AdApiBridge.getVideoAutoplayKey()));
        ToutiaoAdBridge.setInterstitialVideoOption(adapter.interstitialAD, AdxSdkBridge.buildVideoOption(option));
        AdApiBridge.setMaxVideoDuration(adapter.interstitialAD, GDTATInitManager.intOf(serverExtra, ToutiaoAdBridge.getVideoDurationKey()));
        // The load path must match the show path: a full-screen load pairs with showFullScreenAD,
        // and a popup load pairs with showInterstitial.
        if (adapter.fullScreen) ToutiaoAdBridge.loadFullScreenAd(adapter.interstitialAD);
        else ToutiaoAdBridge.loadInterstitial(adapter.interstitialAD);
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = GDTATInitManager.unitIdOf(serverExtra);
        downloadConfirm = GDTATInitManager.confirmOf(serverExtra);
        // Only a value of exactly 1 turns on full screen. Any other value leaves the ad as a
        // popup.
        fullScreen = GDTATInitManager.intOf(serverExtra, AdxSdkBridge.decodeRange(TTATInterstitialAdapter.getEncodedStrings(), 13, 8, 2258)) == 1;
        // The fields above are set before initSDK because the init callback's startLoad reads
        // unitId and fullScreen.
        GDTATInitManager.getInstance().initSDK(context, serverExtra, new GDTATInterstitialInitCallback(this, context, localExtra, serverExtra));
    }

    @Override
    public void show(Activity activity) {
        if (fullScreen) interstitialAD.showFullScreenAD(activity);
        else com.anythink.network.myoffer.AdApiBridge.showInterstitial(interstitialAD);
    }

    @Override
    public boolean isAdReady() {
        // The ad object must exist and must also pass the SDK's validity check.
        return interstitialAD != null && com.anythink.network.myoffer.AdApiBridge.isValid(interstitialAD);
    }

    @Override
    public void destory() {
        if (interstitialAD != null) {
            GdtCallHelper.releaseAd(interstitialAD);
            // Clearing the field makes isAdReady return false afterwards, and makes a second
            // destory call do nothing.
            interstitialAD = null;
        }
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
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }
}
