/*
 * Relays the outcome of a Toutiao native-express interstitial load to the adapter's load listener.
 * onError converts the network's int code with AdApiBridge.errorCodeOf and forwards it with the
 * message. onNativeExpressAdLoad stores the first returned ad on the adapter, asks AdApiBridge to
 * render it, merges the ad's network info into the adapter's networkInfoMap, then reports a cache
 * load. Every read or write of adapter state goes through a static helper that acts only when a
 * guard value from another class passes its comparison, and otherwise returns null or does
 * nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.ErrorReporter;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TTATInterstitialExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * The adapter whose load listener, express ad and info map these callbacks read and write; it
     * is set once by the constructor.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialExpressLoadListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only performs its action when its guard value passes; otherwise it does nothing or returns null.

    public static void notifyLoadError(Object listener, Object code, Object message) {
        if (ToutiaoAdBridge.guardValue() <= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener listenerForError(Object adapter) {
        if (DirectlyContextProvider.guardValue() >= 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static TTNativeExpressAd storeExpressAd(Object adapter, Object ad) {
        if (DirectlyByteUtil.guardValue() < 0) {
            // The assignment expression returns the ad it stored, so the caller gets the same
            // reference that now sits on the adapter.
            return ((TTATInterstitialAdapter) adapter).nativeExpressAd = (TTNativeExpressAd) ad;
        }
        return null;
    }

    public static ATCustomLoadListener listenerForLoadCheck(Object adapter) {
        if (AdapterHelper.guardValue() > 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForLoad(Object adapter) {
        if (CodeHelper.guardValue() > 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static TTATInterstitialAdapter adapterOf(Object listener) {
        if (ToutiaoAdBridge.guardValue() <= 0) {
            return ((TTATInterstitialExpressLoadListener) listener).adapter;
        }
        return null;
    }

    public static TTNativeExpressAd expressAdOf(Object adapter) {
        if (DirectlyContextProvider.guardValue() > 0) {
            return TTATInterstitialAdapter.getNativeExpressAd((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static Map networkInfoMapOf(Object adapter) {
        if (AdxSdkBridge.guardValue() >= 0) {
            return TTATInterstitialAdapter.getNetworkInfoMap((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static Map storeNetworkInfoMap(Object adapter, Object map) {
        if (AdapterHelper.guardValue() >= 0) {
            return ((TTATInterstitialAdapter) adapter).networkInfoMap = (Map) map;
        }
        return null;
    }

    public static ATCustomLoadListener listenerForErrorCheck(Object adapter) {
        if (AdapterHelper.guardValue() >= 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (CodeHelper.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    @Override
    public final void onError(int code, String message) {
        try {
            // The null check and the call that is notified use separate lookups,
            // listenerForErrorCheck and listenerForError, each guarded by its own value. Any
            // exception, including a failed cast, goes to ErrorReporter instead of back into the
            // SDK.
            ATCustomLoadListener listener = listenerForErrorCheck(adapterOf(this));
            if (listener != null) {
                notifyLoadError(listenerForError(adapterOf(this)), AdApiBridge.errorCodeOf(code), message);
            }
        } catch (Throwable e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only the element at index 0 is kept, and any further ads in the list are ignored. Unlike
        // the later steps, this line and the render call are outside a try block, so their
        // exceptions reach the SDK caller.
        storeExpressAd(adapterOf(this), (TTNativeExpressAd) DirectlyContextProvider.elementAt(list, 0));
        // The ad is read back through expressAdOf, which returns null when its guard fails.
        AdApiBridge.renderExpressAd(expressAdOf(adapterOf(this)));

        try {
            Map extras = DirectlyContextProvider.networkInfoOf(expressAdOf(adapterOf(this)));
            if (extras != null) {
                Map infoMap = networkInfoMapOf(adapterOf(this));
                // The map is created with an initial capacity of 3 only when the adapter has none,
                // so an existing map is reused rather than replaced.
                if (infoMap == null) {
                    storeNetworkInfoMap(adapterOf(this), new HashMap<>(3));
                }
                AdApiBridge.mergeNetworkInfo(networkInfoMapOf(adapterOf(this)), extras);
            }
        } catch (Throwable e) {
            ErrorReporter.reportError(e);
        }

        try {
            ATCustomLoadListener listener = listenerForLoadCheck(adapterOf(this));
            if (listener != null) {
                // Success is reported with an empty BaseAd array because the loaded ad is held on
                // the adapter rather than passed here. This runs even if the info merge above
                // threw, since that failure is caught separately.
                notifyCacheLoaded(listenerForLoad(adapterOf(this)), new BaseAd[0]);
            }
        } catch (Throwable e) {
            ErrorReporter.reportError(e);
        }
    }
}
