/*
 * Loads and shows rewarded videos through a g loader. loadCustomNetworkAd stores the placement id
 * before it builds the loader. show registers a new event listener and only then passes the show
 * map. destory calls b() and drops the loader, so later calls see null.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.g;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;

/** Rewarded-video adapter: the host engine's rewarded-video loader, loaded with AdxATRewardedVideoLoadListener and shown with AdxATRewardedVideoEventListener. */
public class AdxATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    String placementId;
    g loader;
    Map<String, Object> extras;

    static ATCustomLoadListener getLoadListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATAdapter.readPlacementId(serverExtras);
        loader = new g(context, b_2.a.b, AdxATAdapter.unitOf(serverExtras));
        loader.a(new AdxATRewardedVideoLoadListener(this));
    }

    @Override
    public void show(Activity activity) {
        if (loader != null) {
            loader.a(new AdxATRewardedVideoEventListener(this));
            // Reuses the interstitial show map with a null scenario, so that entry is present but
            // holds a null value.
            loader.a(AdxATInterstitialAdapter.showParams(activity, null));
        }
    }

    @Override
    public boolean isAdReady() {
        // False before any load and after destory, because both leave loader null. Otherwise the
        // loader's c() decides.
        return loader != null && loader.c();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        if (loader != null) loader.b();
        loader = null;
    }

    @Override
    public String getNetworkName() {
        // There is no override field here, unlike the interstitial adapter, so the name and the
        // SDK version both come from AdApiBridge.networkName().
        return AdApiBridge.networkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdApiBridge.networkName();
    }
}
