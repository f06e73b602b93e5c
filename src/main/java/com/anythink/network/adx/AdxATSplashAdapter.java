package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.h;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/** Splash adapter: the host engine's splash loader, loaded with AdxATSplashLoadListener and shown into the host's container with AdxATSplashEventListener. */
public class AdxATSplashAdapter extends CustomSplashAdapter {
    String placementId;
    h a_4;
    Map<String, Object> c;

    static ATCustomLoadListener getLoadListener(AdxATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getSplashListener(AdxATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATAdapter.readPlacementId(serverExtras);
        a_4 = new h(context, b_2.a.b, AdxATAdapter.unitOf(serverExtras));
        a_4.a(new AdxATSplashLoadListener(this));
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (a_4 != null) {
            a_4.a(new AdxATSplashEventListener(this));
            a_4.a(container);
        }
    }

    @Override
    public boolean isAdReady() {
        return a_4 != null && a_4.c();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return c;
    }

    @Override
    public void destory() {
        if (a_4 != null) a_4.b();
        a_4 = null;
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
