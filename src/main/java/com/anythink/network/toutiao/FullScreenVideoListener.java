/*
 * Relays load callbacks from the ByteDance full-screen video SDK to the interstitial adapter's
 * ATCustomLoadListener. Errors are passed on with the code converted by AdApiBridge.mapErrorCode,
 * and a load reports data loaded. The cached callback that receives an ad stores that ad on the
 * adapter, merges extras built from it into the adapter's network info map, then reports cache
 * loaded. Static helpers cast their Object arguments and read or write the adapter's fields, and
 * every listener getter returns the same load listener. Throwables from each step go to
 * ErrorHandler.handleError rather than back into the SDK.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.ErrorHandler;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;
import java.util.Map;

final class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {

    /**
     * Target of every callback; its fullScreenVideoAd and networkInfoMap fields are written
     * directly by the static setters below.
     */
    final TTATInterstitialAdapter adapter;

    FullScreenVideoListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String msg) {
        try {
            // Both getters return the adapter's load listener, so a null listener skips the
            // notification and anything else gets it.
            ATCustomLoadListener listener = getErrorListener(getAdapter(this));
            if (listener != null) {
                // notifyLoadError casts the mapped code to String, so a non-String result throws
                // here and lands in the catch.
                notifyLoadError(getErrorNotifyListener(getAdapter(this)), AdApiBridge.mapErrorCode(code), msg);
            }
        } catch (Throwable e) {
            ErrorHandler.handleError(e);
        }

    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
        try {
            ATCustomLoadListener listener = getLoadListener(getAdapter(this));
            if (listener != null) {
                notifyDataLoaded(getDataLoadedListener(getAdapter(this)));
            }
        } catch (Throwable e) {
            ErrorHandler.handleError(e);
        }
    }

    /**
     * Does nothing; only the overload taking the ad stores it and reports cache loaded.
     */
    @Override
    public final void onFullScreenVideoCached() {

    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
        // Stored before the extras step, which reads the ad back from the adapter; it stays stored
        // even if later steps fail.
        setFullScreenVideoAd(getAdapter(this), fullScreenVideoAd);
        try {
            Map<String, Object> extras = AdapterHelper.buildExtras(getFullScreenVideoAd(getAdapter(this)));
            if (extras != null) {
                Map<String, Object> infoMap = getNetworkInfoMap(getAdapter(this));
                // A missing map is replaced by an empty HashMap, so mergeMaps always gets a
                // non-null target.
                if (infoMap == null) {
                    setNetworkInfoMap(getAdapter(this), new HashMap<>(3));
                }

                AdApiBridge.mergeMaps(getNetworkInfoMap(getAdapter(this)), extras);
            }
        } catch (Throwable e) {
            ErrorHandler.handleError(e);
        }
        // A separate try, so a failure while merging extras still lets the cache-loaded notice go
        // out.
        try {
            ATCustomLoadListener listener = getCacheListener(getAdapter(this));
            if (listener != null) {
                // The listener receives an empty BaseAd array rather than any ad objects.
                notifyCacheLoaded(getCacheLoadedListener(getAdapter(this)), new BaseAd[0]);
            }
        } catch (Throwable e) {
            ErrorHandler.handleError(e);
        }
    }

    /**
     * Both arguments are cast to String, so any other type throws ClassCastException.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        ((ATCustomLoadListener)listener).onAdLoadError((String)code, (String)message);
    }

    public static ATCustomLoadListener getDataLoadedListener(Object adapter) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapter);
    }

    public static void notifyCacheLoaded(Object listener, Object baseAdArray) {
        ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])baseAdArray);
    }

    /**
     * Returns the value just assigned, as does setFullScreenVideoAd.
     */
    public static Map setNetworkInfoMap(Object adapter, Object map) {
        return ((TTATInterstitialAdapter)adapter).networkInfoMap = (Map)map;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(Object adapter) {
        return TTATInterstitialAdapter.getFullScreenVideoAd((TTATInterstitialAdapter)adapter);
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapter);
    }

    public static ATCustomLoadListener getErrorNotifyListener(Object adapter) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapter);
    }

    public static Map getNetworkInfoMap(Object adapter) {
        return TTATInterstitialAdapter.getNetworkInfoMap((TTATInterstitialAdapter)adapter);
    }

    public static void notifyDataLoaded(Object listener) {
        ((ATCustomLoadListener)listener).onAdDataLoaded();
    }

    /**
     * The argument must be a FullScreenVideoListener, or the cast throws.
     */
    public static TTATInterstitialAdapter getAdapter(Object listener) {
        return ((FullScreenVideoListener)listener).adapter;
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(Object adapter, Object ad) {
        return ((TTATInterstitialAdapter)adapter).fullScreenVideoAd = (TTFullScreenVideoAd)ad;
    }

    public static ATCustomLoadListener getCacheLoadedListener(Object adapter) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapter);
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapter);
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapter);
    }
}
