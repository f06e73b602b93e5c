/*
 * Forwards ad load results from the base ad layer, through the c callbacks, to the
 * ATCustomLoadListener held by the owning interstitial adapter. On a cache load it first stores a
 * map built from the adapter's ad into the adapter's networkInfoMap, then reports the load with an
 * empty BaseAd array. Data loads are forwarded as they are, and failures are forwarded with the
 * code and message read from the error object. Each callback fetches the adapter and its listener
 * through the static helpers, checks that listener for null, then looks it up again to pass it on.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.b_2;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import java.util.Map;

final class OnlineApiLoadListener implements c {
    /**
     * The adapter whose load listener receives every event. It is set once in the constructor and
     * read only through adapterOf.
     */
    final OnlineApiATInterstitialAdapter adapter;

    OnlineApiLoadListener(OnlineApiATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATInterstitialAdapter adapter = adapterOf(this);
        // networkInfoMap is filled before the listener hears of the cache load, so code that
        // reacts to that event can already read it.
        adapter.networkInfoMap = mapOf(adOf(adapter));
        ATCustomLoadListener listener = listenerOfAdapter(adapterOf(this));
        if (listener != null) {
            // An empty BaseAd array is passed, so the cache event carries no ad objects to the
            // listener.
            notifyCacheLoaded(listenerOfCache(adapterOf(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // If the adapter has no load listener, the event is dropped silently rather than throwing.
        ATCustomLoadListener listener = listenerOfData(adapterOf(this));
        if (listener != null) {
            notifyDataLoaded(dataListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(e error) {
        ATCustomLoadListener listener = listenerOfFailed(adapterOf(this));
        if (listener != null) {
            // The listener receives the error's a() value as the code and its b() value as the
            // message, both cast to String.
            notifyLoadError(errorListenerOf(adapterOf(this)), errorCode(error), errorMessage(error));
        }
    }

    // Each helper below only does its work when the guard value passes its check;
    // otherwise it does nothing or returns null.
    public static void notifyDataLoaded(Object listener) {
        // Each notify helper takes its listener as Object and casts it, so passing anything other
        // than an ATCustomLoadListener throws ClassCastException.
        int i = CodeHelper.guardValue();
        if (i > 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static void notifyCacheLoaded(Object listener, Object o2) {
        // The condition here is the reverse of notifyDataLoaded's: this helper acts when the value
        // is zero or below.
        int i = DirectlyByteUtil.guardValue();
        if (i <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) o2);
        }
    }

    public static void notifyLoadError(Object listener, Object o2, Object o3) {
        int i = DirectlyContextProvider.guardValue();
        if (i > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) o2, (String) o3);
        }
    }

    public static OnlineApiATInterstitialAdapter adapterOf(Object listener) {
        int i = DirectlyByteUtil.guardValue();
        if (i < 0) {
            // A caller must pass an OnlineApiLoadListener, because the cast happens before the
            // field read.
            return ((OnlineApiLoadListener) listener).adapter;
        }
        return null;
    }

    public static com.anythink.basead.e.e adOf(Object adapter) {
        int i = DirectlyContextProvider.guardValue();
        if (i >= 0) {
            // The adapter's ad field is typed as com.anythink.basead.e.e, which is what callers
            // such as onAdCacheLoaded receive here.
            return ((OnlineApiATInterstitialAdapter) adapter).ad;
        }
        return null;
    }

    public static Map mapOf(Object o) {
        int i = DirectlyByteUtil.guardValue();
        if (i < 0) {
            // The map comes from the static a method of com.anythink.basead.b_2. The argument is
            // cast to b_2, so the ad passed in from onAdCacheLoaded must be a b_2 instance.
            Map<String, Object> map = com.anythink.basead.b_2.a((b_2) o);
            return map;
        }
        return null;
    }

    public static ATCustomLoadListener listenerOfAdapter(Object adapter) {
        int i = ToutiaoAdBridge.guardValue();
        if (i <= 0) {
            // All six listener helpers return the same getLoadListener result. They differ only in
            // which guard source they read and which comparison they apply.
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerOfCache(Object adapter) {
        int i = AdxSdkBridge.guardValue();
        if (i >= 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerOfData(Object adapter) {
        int i = AdxSdkBridge.guardValue();
        if (i >= 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener dataListenerOf(Object adapter) {
        int i = ToutiaoAdBridge.guardValue();
        if (i <= 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerOfFailed(Object adapter) {
        int i = DirectlyContextProvider.guardValue();
        if (i >= 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener errorListenerOf(Object adapter) {
        int i = AdxSdkBridge.guardValue();
        if (i > 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static String errorCode(Object o) {
        int i = AdxSdkBridge.guardValue();
        if (i > 0) {
            // errorCode and errorMessage cast their argument to e, so they accept only the error
            // object given to onAdLoadFailed.
            return ((e) o).a();
        }
        return null;
    }

    public static String errorMessage(Object o) {
        int i = AdapterHelper.guardValue();
        if (i >= 0) {
            return ((e) o).b();
        }
        return null;
    }
}
