/*
 * Forwards load results from the online API ad loader to the splash adapter's load listener,
 * skipping each forward when that listener is null. When cached content is ready, it first stores
 * the ad's extra info map on the adapter.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.AdInfoUtils;
import com.anythink.basead.error.AdLoadError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.BaseAd;

final class OnlineApiATSplashLoadListener implements AdLoadListener {
    final OnlineApiATSplashAdapter adapter;

    OnlineApiATSplashLoadListener(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override  
    public final void onAdCacheLoaded() {
        // The map is stored before notifying, so it is already on the adapter when the listener
        // reacts.
        this.adapter.extraMap = AdInfoUtils.getExtraMap(this.adapter.onlineApiAd);
        if (OnlineApiATSplashAdapter.getLoadListener(this.adapter) != null) {
            OnlineApiATSplashAdapter.getLoadListener(this.adapter).onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override  
    public final void onAdDataLoaded() {
        if (OnlineApiATSplashAdapter.getLoadListener(this.adapter) != null) {
            OnlineApiATSplashAdapter.getLoadListener(this.adapter).onAdDataLoaded();
        }
    }

    @Override  
    public final void onAdLoadFailed(AdLoadError adError) {
        if (OnlineApiATSplashAdapter.getLoadListener(this.adapter) != null) {
            // The error object is split into its code and description for the adapter's listener.
            OnlineApiATSplashAdapter.getLoadListener(this.adapter).onAdLoadError(adError.getCode(), adError.getDesc());
        }
    }
}
