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

/**
 * Receives the splash load result from the Toutiao SDK and relays it to the adapter's load
 * listener. Every adapter field is reached through the guarded static accessors below.
 */
final class TTATSplashLoadListener implements TTAdNative.SplashAdListener {
    private static final short[] encodedCodes = {3009, 3008, 3066, 3015, 3011, 3019, 3009, 3035, 3034};
    final /* synthetic */ TTATSplashLoadTask outer$0;

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public final void onError(int i, String str) {
        // The presence check and the listener that is called come from separate accessors, each
        // with its own guard.
        if (getListener(getAdapter(getOuter(this))) != null) {
            // The SDK error code is converted before it reaches onAdLoadError. The message is
            // passed on as it came.
            notifyLoadError(getErrorCallback(getAdapter(getOuter(this))), com.anythink.network.gdt.AdApiBridge.getErrorCode(i), str);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public final void onTimeout() {
        if (getTimeoutListener(getAdapter(getOuter(this))) != null) {
            // The table holds nine entries, which matches the count of 9 passed here, so the two
            // change together.
            notifyLoadError(getTimeoutCallback(getAdapter(getOuter(this))), com.anythink.network.myoffer.AdApiBridge.getErrorMessage(), com.anythink.network.gdt.AdApiBridge.buildString(getEncodedCodes(), 0, 9, 2990));
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public final void onSplashAdLoad(TTSplashAd tTSplashAd) {
        // The ad is stored first because getSplashAd reads this field in the steps below.
        getAdapter(getOuter(this)).splashAd = tTSplashAd;
        resetAdapter(getAdapter(getOuter(this)));
        DownloadBridge.bindDownloadListener(getSplashAd(getAdapter(getOuter(this))), getDownloadListener(getAdapter(getOuter(this))));
        try {
            // A failure while reading or merging the ad's media extras is logged and swallowed, so
            // the loaded notification below still runs.
            Map map = MediaExtraBridge.createMap(getSplashAd(getAdapter(getOuter(this))));
            if (map != null) {
                if (getMap(getAdapter(getOuter(this))) == null) {
                    // The map is created only when the ad supplies extras. An existing map is
                    // reused and gets the new entries added.
                    setMap(getAdapter(getOuter(this)), new HashMap(3));
                }
                com.anythink.network.gdt.AdApiBridge.putAll(getMap(getAdapter(getOuter(this))), map);
            }
        } catch (Throwable th) {
            com.anythink.network.myoffer.AdApiBridge.logException(th);
        }
        if (getLoadCallback(getAdapter(getOuter(this))) != null) {
            // Reports success with an empty BaseAd array. The loaded ad itself stays in the
            // adapter's splashAd field.
            notifyCacheLoaded(getCacheCallback(getAdapter(getOuter(this))), new BaseAd[0]);
        }
    }

    TTATSplashLoadListener(TTATSplashLoadTask tTATSplashAdapter$2) {
        this.outer$0 = tTATSplashAdapter$2;
    }

    // Each accessor below only acts when its guard value passes; otherwise it returns null or does nothing.

    public static Map getMap(Object tTATSplashAdapter) {
        if (MyOfferSeed.seed() >= 0) {
            return TTATSplashAdapter.getExtraMap((TTATSplashAdapter) tTATSplashAdapter);
        }
        return null;
    }

    public static Map setMap(Object tTATSplashAdapter, Object obj) {
        if (DownloadBridge.seed() <= 0) {
            // Returns the map it just stored, or null when the guard fails and nothing is stored.
            return ((TTATSplashAdapter) tTATSplashAdapter).extraMap = (Map) obj;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object baseAds) {
        if (ToutiaoSeed.seed() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAds);
        }
    }

    public static ATCustomLoadListener getListener(Object tTATSplashAdapter) {
        if (ToutiaoSeed.seed() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) tTATSplashAdapter);
        }
        return null;
    }

    public static short[] getEncodedCodes() {
        if (ToutiaoSeed.seed() <= 0) {
            return encodedCodes;
        }
        return null;
    }

    public static TTSplashAd getSplashAd(Object tTATSplashAdapter) {
        if (com.anythink.network.myoffer.AdApiBridge.seed() > 0) {
            return ((TTATSplashAdapter) tTATSplashAdapter).splashAd;
        }
        return null;
    }

    public static TTATSplashAdapter getAdapter(Object outer) {
        if (DirectlySeed.seed() > 0) {
            return ((TTATSplashLoadTask) outer).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadCallback(Object tTATSplashAdapter) {
        if (DownloadBridge.seed() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) tTATSplashAdapter);
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        if (com.anythink.network.myoffer.AdApiBridge.seed() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener getTimeoutCallback(Object tTATSplashAdapter) {
        if (DownloadBridge.seed() < 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) tTATSplashAdapter);
        }
        return null;
    }

    public static ATCustomLoadListener getTimeoutListener(Object tTATSplashAdapter) {
        if (DownloadBridge.seed() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) tTATSplashAdapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorCallback(Object tTATSplashAdapter) {
        if (MyOfferSeed.seed() > 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) tTATSplashAdapter);
        }
        return null;
    }

    public static void resetAdapter(Object tTATSplashAdapter) {
        if (DownloadBridge.seed() <= 0) {
            TTATSplashAdapter.setClickEyeListener((TTATSplashAdapter) tTATSplashAdapter);
        }
    }

    public static TTATSplashLoadTask getOuter(Object listener) {
        if (DownloadBridge.seed() < 0) {
            return ((TTATSplashLoadListener) listener).outer$0;
        }
        return null;
    }

    public static TTAppDownloadListener getDownloadListener(Object tTATSplashAdapter) {
        if (AdxSeed.seed() >= 0) {
            return ((TTATSplashAdapter) tTATSplashAdapter).downloadListener;
        }
        return null;
    }

    public static ATCustomLoadListener getCacheCallback(Object tTATSplashAdapter) {
        if (AdxSeed.seed() >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) tTATSplashAdapter);
        }
        return null;
    }
}
