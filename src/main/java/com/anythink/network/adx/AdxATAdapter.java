/*
 * Loads native ads for the host: it reads the placement ID and the j unit config from the server
 * extras, creates an f with them and registers an anonymous d whose callbacks answer the host's
 * load listener. Each loaded item is wrapped as an AdxATNativeAd before onAdCacheLoaded, and an
 * error forwards its two values to onAdLoadError.
 */
package com.anythink.network.adx;

import android.content.Context;

import com.anythink.basead.c.e;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.f;
import com.anythink.basead.e.i;
import com.anythink.basead.f.d;
import com.anythink.core.common.e.j;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;

import java.util.Map;

/** Native adapter: loads through the host engine's native loader and wraps each ad as an AdxATNativeAd. */
public class AdxATAdapter extends CustomNativeAdapter {
    String placementId;
    f loader;

    // The unit config sits in the server extras under the engine's own key, as in OnlineApiATAdapter.
    static j unitOf(Map<String, Object> serverExtras) {
        // The key is decoded from OnlineApiATAdapter's table on every call; a value of another
        // type would fail the cast to j.
        return (j) AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decodeChars(OnlineApiATAdapter.encodedTable(), 27, 13, 1784));
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATAdapter.readPlacementId(serverExtras);
        loader = new f(context, b_2.a.b, unitOf(serverExtras));
        loader.a(new d() {
            @Override
            public void onNativeAdLoaded(i... ads) {
                // Wraps in order, so wrapped[n] matches ads[n]; an empty result still reaches
                // onAdCacheLoaded as an empty array.
                AdxATNativeAd[] wrapped = new AdxATNativeAd[ads.length];
                for (int n = 0; n < ads.length; n++) wrapped[n] = new AdxATNativeAd(context, ads[n], false, false);
                // With no load listener set, the result is dropped.
                if (mLoadListener != null) mLoadListener.onAdCacheLoaded(wrapped);
            }

            @Override
            public void onNativeAdLoadError(e error) {
                if (mLoadListener != null) mLoadListener.onAdLoadError(error.a(), error.b());
            }
        });
    }

    @Override
    public void destory() {
        // Only the reference is dropped; nothing is called on the previous f.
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
