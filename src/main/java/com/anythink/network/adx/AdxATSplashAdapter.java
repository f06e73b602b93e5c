/*
 * Connects the host's splash slot to a loader of type h: loadCustomNetworkAd creates the loader
 * and registers an AdxATSplashLoadListener, and show registers an AdxATSplashEventListener before
 * passing on the container. The event listener reaches this adapter's mImpressionListener through
 * getSplashListener. The loader field is shared by show, isAdReady and destory, so after destory
 * sets it to null, show does nothing and isAdReady returns false until another load.
 */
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
    h loader;
    Map<String, Object> extras;

    /**
     * Lets the listener classes in this package reach the adapter's load listener; the adapter
     * argument must not be null.
     */
    static ATCustomLoadListener getLoadListener(AdxATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getSplashListener(AdxATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATAdapter.readPlacementId(serverExtras);
        loader = new h(context, b_2.a.b, AdxATAdapter.unitOf(serverExtras));
        // Each load replaces loader, so this adapter keeps no reference to an earlier loader.
        loader.a(new AdxATSplashLoadListener(this));
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (loader != null) {
            // The event listener is registered before the container is passed, so it is already in
            // place when the container is handed over.
            loader.a(new AdxATSplashEventListener(this));
            loader.a(container);
        }
    }

    @Override
    public boolean isAdReady() {
        return loader != null && loader.c();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // Returns null while extras is unassigned, because this class never writes it.
        return extras;
    }

    @Override
    public void destory() {
        // The null check keeps a repeated destory, or one before any load, from throwing.
        if (loader != null) loader.b();
        loader = null;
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
