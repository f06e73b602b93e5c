/*
 * Loads and shows a rewarded video through the engine object g. loadCustomNetworkAd reads the
 * placement id, builds g from the context, a fixed format constant and a unit config read from the
 * server map under a decoded key, and starts the load with a listener bound to this adapter. show
 * attaches an event listener, then starts playback with an empty map. show and isAdReady do
 * nothing useful until a load has built g, and destory releases g and clears it.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.g;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.e.j;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded-video adapter: loads the engine's rewarded ad from the unit config in the server map
 * (keys as in OnlineApiATAdapter) and shows it.
 */
public class OnlineApiATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    String placementId;
    g b;
    Map<String, Object> d;

    /**
     * These static accessors let the separate load and event listener classes reach this adapter's
     * listener fields.
     */
    static ATCustomLoadListener getLoadListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getImpressionListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATAdapter.readPlacementId(serverExtras);
        // The config read from the server map is cast to j, so a value of any other type under
        // that key throws ClassCastException here.
        b = new g(context, b_2.a.b, (j) AdxSdkBridge.get(serverExtras, CodeHelper.decode(OnlineApiATAdapter.encodedTable(), 27, 13, 1784)));
        b.a(new OnlineApiATRewardedVideoLoadListener(this));
    }

    @Override
    public void show(Activity activity) {
        if (b != null) {
            // The event listener is attached before the play call.
            b.a(new OnlineApiATRewardedVideoEventListener(this));
            b.a(new HashMap<String, Object>());
        }
    }

    @Override
    public boolean isAdReady() {
        return b != null && b.c();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return d;
    }

    @Override
    public void destory() {
        if (b != null) {
            b.b();
            // Clearing b makes isAdReady false and show a no-op after destory.
            b = null;
        }
    }

    @Override
    public String getNetworkName() {
        return AdApiBridge.networkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        // Returns the same AdApiBridge.networkName() value as getNetworkName.
        return AdApiBridge.networkName();
    }
}
