/*
 * Loads banners for the host: it builds an a_2 from the server extras' unit config and registers
 * an AdxATBannerEventListener and an AdxATBannerLoadListener on it, each holding this adapter. The
 * static getters are how those listeners reach the adapter's a_2, view, load listener and event
 * listener. getBannerView and getNetworkInfoMap return adView and extras as stored.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.e.a_2;
import com.anythink.basead.e.b_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;

import java.util.Map;

/** Banner adapter: the host engine's banner loader, with AdxATBannerEventListener for its events and AdxATBannerLoadListener for the load. */
public class AdxATBannerAdapter extends CustomBannerAdapter {
    String placementId;
    a_2 loader;
    View adView;
    Map<String, Object> extras;

    static a_2 getAdObject(AdxATBannerAdapter adapter) {
        return adapter.loader;
    }

    static View getAdView(AdxATBannerAdapter adapter) {
        return adapter.adView;
    }

    static ATCustomLoadListener getLoadListener(AdxATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * AdxATBannerEventListener reaches the host's banner event listener only through this getter.
     */
    static CustomBannerEventListener getListener(AdxATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATAdapter.readPlacementId(serverExtras);
        loader = new a_2(context, b_2.a.b, AdxATAdapter.unitOf(serverExtras));
        // Each listener is given this adapter, so the static getters can reach its fields.
        loader.a(new AdxATBannerEventListener(this));
        loader.a(new AdxATBannerLoadListener(this));
    }

    @Override
    public View getBannerView() {
        // Null until adView is stored; the harness skips its banner show step in that case.
        return adView;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        // b is called on the a_2 before the references are cleared, so a second destory finds null
        // and skips it.
        if (loader != null) loader.b();
        loader = null;
        adView = null;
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
