/*
 * Loads and shows interstitials through an e loader. loadCustomNetworkAd reads the placement id,
 * builds the loader and attaches an AdxATInterstitialLoadListener. show attaches an
 * AdxATInterstitialEventListener and passes the show map. destory releases the loader and clears
 * it, which turns show into a no-op and makes isAdReady return false until the next load.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.e;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.j.d;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.DirectlyATAdapter;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;

import java.util.HashMap;
import java.util.Map;

/** Interstitial adapter: the host engine's interstitial loader, loaded with AdxATInterstitialLoadListener. */
public class AdxATInterstitialAdapter extends CustomInterstitialAdapter {
    String placementId;
    /**
     * Starts as AdApiBridge.networkName() and changes only through fixDirectlyInterstitial.
     * getNetworkSDKVersion ignores this field and calls AdApiBridge.networkName() directly.
     */
    String networkName = AdApiBridge.networkName();
    e loader;
    /**
     * Returned as-is by getNetworkInfoMap. This class never assigns it, so it stays null until
     * other code in the package sets it.
     */
    Map<String, Object> extras;

    static ATCustomLoadListener getLoadListener(AdxATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getListener(AdxATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    // The engine's show settings: the scenario and the activity's orientation, under the engine's own keys.
    static Map<String, Object> showParams(Activity activity, String scenario) {
        Map<String, Object> params = new HashMap<String, Object>(2);
        // The two keys are adjacent slices of one shared table, 14 entries from offset 28 and 17
        // from offset 42, so resizing the first slice moves the second.
        params.put(AdxSdkBridge.decodeChars(OnlineApiATInterstitialAdapter.getShortData(), 28, 14, 1388), scenario);
        params.put(AdxSdkBridge.decodeChars(OnlineApiATInterstitialAdapter.getShortData(), 42, 17, 385), d.g(activity));
        return params;
    }

    /** Makes this interstitial report the directly network's name (directly has no interstitial class). */
    public void fixDirectlyInterstitial() {
        networkName = new DirectlyATAdapter().getNetworkName();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATAdapter.readPlacementId(serverExtras);
        loader = new e(context, b_2.a.b, AdxATAdapter.unitOf(serverExtras));
        loader.a(new AdxATInterstitialLoadListener(this));
    }

    @Override
    public void show(Activity activity) {
        if (loader != null) {
            // The event listener is attached before the show call, so callbacks raised while the
            // ad is showing already have a receiver.
            loader.a(new AdxATInterstitialEventListener(this));
            loader.a(showParams(activity, mScenario));
        }
    }

    @Override
    public boolean isAdReady() {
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
        return networkName;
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
