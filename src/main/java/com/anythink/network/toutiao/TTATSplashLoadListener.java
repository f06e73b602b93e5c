/*
 * Receives the ad SDK's splash load callbacks for one load task and passes each outcome to the
 * adapter's ATCustomLoadListener. Each callback reaches the adapter through the task, with
 * getLoadTask followed by getAdapter, and reports only after a listener lookup returns non-null.
 * Errors pass on a converted code and the SDK message, and timeouts pass a fixed message and a
 * string built from encodedCodes. A successful load stores the ad on the adapter, binds its
 * listeners, merges extra media info into the adapter's networkInfo map, and then reports a cache
 * load. The static accessors each check a seed value and return null or do nothing when that check
 * fails.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxSeed;
import com.anythink.network.directly.DirectlySeed;
import com.anythink.network.directly.DownloadBridge;
import com.anythink.network.directly.MediaExtraBridge;
import com.anythink.network.myoffer.MyOfferSeed;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.HashMap;
import java.util.Map;

final class TTATSplashLoadListener implements TTAdNative.SplashAdListener {
    /**
     * Passed to buildString with offset 0, length 9 and key 2990, so all nine entries form the
     * timeout's second argument.
     */
    private static final short[] encodedCodes = {3009, 3008, 3066, 3015, 3011, 3019, 3009, 3035, 3034};
    /**
     * Set once by the constructor; every callback starts from this task to find the adapter.
     */
    final TTATSplashLoadTask loadTask;

    @Override
    public final void onError(int code, String message) {
        if (getListener(getAdapter(getLoadTask(this))) != null) {
            // The SDK's integer code is converted by the gdt bridge before it fills the code slot.
            // The null check uses getListener, but the notification goes through getErrorCallback,
            // and each has its own guard.
            notifyLoadError(getErrorCallback(getAdapter(getLoadTask(this))), com.anythink.network.gdt.AdApiBridge.getErrorCode(code), message);
        }
    }

    @Override
    public final void onTimeout() {
        if (getTimeoutListener(getAdapter(getLoadTask(this))) != null) {
            // The code slot receives the myoffer bridge's getErrorMessage() value, and the message
            // slot receives the decoded table.
            notifyLoadError(getTimeoutCallback(getAdapter(getLoadTask(this))), com.anythink.network.myoffer.AdApiBridge.getErrorMessage(), com.anythink.network.gdt.AdApiBridge.buildString(getEncodedCodes(), 0, 9, 2990));
        }
    }

    @Override
    public final void onSplashAdLoad(TTSplashAd ad) {
        // The ad must be stored first, because the next steps read it back from the adapter
        // through getSplashAd.
        getAdapter(getLoadTask(this)).splashAd = ad;
        setClickEyeListener(getAdapter(getLoadTask(this)));
        DownloadBridge.bindDownloadListener(getSplashAd(getAdapter(getLoadTask(this))), getDownloadListener(getAdapter(getLoadTask(this))));
        try {
            // createMap may return null, and in that case networkInfo is left untouched.
            Map adInfo = MediaExtraBridge.createMap(getSplashAd(getAdapter(getLoadTask(this))));
            if (adInfo != null) {
                // A map with initial capacity 3 is created only when none exists, so earlier
                // entries survive the putAll merge below.
                if (readNetworkInfo(getAdapter(getLoadTask(this))) == null) {
                    writeNetworkInfo(getAdapter(getLoadTask(this)), new HashMap(3));
                }
                com.anythink.network.gdt.AdApiBridge.putAll(readNetworkInfo(getAdapter(getLoadTask(this))), adInfo);
            }
        } catch (Throwable th) {
            // A failure while collecting media extras is logged and does not stop the success
            // notification.
            com.anythink.network.myoffer.AdApiBridge.logException(th);
        }
        if (getLoadCallback(getAdapter(getLoadTask(this))) != null) {
            // Success is reported with an empty BaseAd array, so no ad objects are handed over.
            notifyCacheLoaded(getCacheCallback(getAdapter(getLoadTask(this))), new BaseAd[0]);
        }
    }

    TTATSplashLoadListener(TTATSplashLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    // Each accessor below only acts when its guard value passes; otherwise it returns null or does nothing.

    public static Map readNetworkInfo(Object adapter) {
        if (MyOfferSeed.seed() >= 0) {
            return TTATSplashAdapter.getNetworkInfo((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static Map writeNetworkInfo(Object adapter, Object networkInfo) {
        if (DownloadBridge.seed() <= 0) {
            // The assignment expression returns the map it just stored.
            return ((TTATSplashAdapter) adapter).networkInfo = (Map) networkInfo;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object baseAds) {
        if (ToutiaoSeed.seed() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAds);
        }
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        if (ToutiaoSeed.seed() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static short[] getEncodedCodes() {
        if (ToutiaoSeed.seed() <= 0) {
            return encodedCodes;
        }
        return null;
    }

    public static TTSplashAd getSplashAd(Object adapter) {
        if (com.anythink.network.myoffer.AdApiBridge.seed() > 0) {
            return ((TTATSplashAdapter) adapter).splashAd;
        }
        return null;
    }

    public static TTATSplashAdapter getAdapter(Object loadTask) {
        if (DirectlySeed.seed() > 0) {
            return ((TTATSplashLoadTask) loadTask).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadCallback(Object adapter) {
        if (DownloadBridge.seed() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Both arguments are cast to String, so callers must pass strings or null.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        if (com.anythink.network.myoffer.AdApiBridge.seed() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener getTimeoutCallback(Object adapter) {
        // This check passes only for a strictly negative seed, so a seed of zero yields null here
        // even though getTimeoutListener accepts zero.
        if (DownloadBridge.seed() < 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getTimeoutListener(Object adapter) {
        if (DownloadBridge.seed() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorCallback(Object adapter) {
        if (MyOfferSeed.seed() > 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static void setClickEyeListener(Object adapter) {
        if (DownloadBridge.seed() <= 0) {
            TTATSplashAdapter.setClickEyeListener((TTATSplashAdapter) adapter);
        }
    }

    public static TTATSplashLoadTask getLoadTask(Object listener) {
        // This check also requires a strictly negative seed, and every callback calls it first.
        if (DownloadBridge.seed() < 0) {
            return ((TTATSplashLoadListener) listener).loadTask;
        }
        return null;
    }

    public static TTAppDownloadListener getDownloadListener(Object adapter) {
        if (AdxSeed.seed() >= 0) {
            // Reads the adapter's downloadListener field directly, which onSplashAdLoad then binds
            // to the stored ad.
            return ((TTATSplashAdapter) adapter).downloadListener;
        }
        return null;
    }

    public static ATCustomLoadListener getCacheCallback(Object adapter) {
        if (AdxSeed.seed() >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }
}
