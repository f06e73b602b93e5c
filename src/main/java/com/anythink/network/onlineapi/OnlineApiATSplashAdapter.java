/*
 * Loads a splash ad through the engine's h object and shows it in the host's container.
 * loadCustomNetworkAd stores the placement id, builds h from the server map and attaches
 * OnlineApiATSplashLoadListener, which fills extraMap on cache load and reports to mLoadListener.
 * show then attaches OnlineApiATSplashEventListener and hands h the container. The static
 * accessors let those listener classes reach the base-class listeners. destory releases h and
 * clears the reference, after which show does nothing and isAdReady reports false.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.h;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.e.j;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Splash adapter: loads the engine's splash ad from the unit config in the server map (keys as in
 * OnlineApiATAdapter) and shows it in the host's container.
 */
public class OnlineApiATSplashAdapter extends CustomSplashAdapter {
    String placementId;
    h onlineApiAd;
    Map<String, Object> extraMap;

    static ATCustomLoadListener getLoadListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getSplashEventListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATAdapter.readPlacementId(serverExtras);
        // The third argument is read from serverExtras under a key decoded by CodeHelper and cast
        // to j.
        onlineApiAd = new h(context, b_2.a.b, (j) AdxSdkBridge.get(serverExtras, CodeHelper.decode(OnlineApiATAdapter.encodedTable(), 27, 13, 1784)));
        onlineApiAd.a(new OnlineApiATSplashLoadListener(this));
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (onlineApiAd != null) {
            // The event listener is attached before the container is passed, so events raised
            // while displaying reach it.
            onlineApiAd.a(new OnlineApiATSplashEventListener(this));
            onlineApiAd.a(container);
        }
    }

    @Override
    public boolean isAdReady() {
        return onlineApiAd != null && onlineApiAd.c();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraMap;
    }

    @Override
    public void destory() {
        if (onlineApiAd != null) {
            onlineApiAd.b();
            onlineApiAd = null;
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
        return AdApiBridge.networkName();
    }
}
