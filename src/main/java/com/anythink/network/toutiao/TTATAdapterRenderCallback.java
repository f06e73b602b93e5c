/*
 * Relays the render outcome of Toutiao native express ads to the load listener held by a
 * TTATAdapter. On success each rendered TTNativeExpressAd is wrapped in a TTATNativeExpressAd
 * built from this callback's context, the adapter's placement id and the two flags, and the
 * collected array is sent to onAdCacheLoaded. On failure the numeric code is mapped and sent to
 * onAdLoadError with the SDK message. Every field read and listener call in the two callbacks goes
 * through a static helper. Each helper takes its target as Object, reads a probe value from
 * another class, and steps through a small XOR-driven state loop before acting.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.OfferStateProbe;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// The static accessors below only read or call through when their guard value passes;
// otherwise they return a default (null / false) or do nothing.
final class TTATAdapterRenderCallback implements TTATNativeExpressHandler.RenderCallback {
    /**
     * The adapter whose placementId and listener are read when results arrive. It is read only
     * through getAdapter, which returns null when DirectlyContextProvider.probeCount() is
     * negative.
     */
    final TTATAdapter adapter;
    /**
     * Context handed to each wrapped ad. getContext returns it only when
     * DirectlyContextProvider.probeCount() is above zero, and null otherwise.
     */
    final Context context;
    /**
     * Fourth constructor argument of every TTATNativeExpressAd. getPrimaryFlag yields it only when
     * AdxSdkBridge.probeFlag() is positive, and false otherwise.
     */
    final boolean primaryFlag;
    /**
     * Fifth constructor argument of every TTATNativeExpressAd. getSecondaryFlag yields it only
     * when DirectlyContextProvider.probeCount() is positive, and false otherwise.
     */
    final boolean secondaryFlag;

    /**
     * Stores the arguments unchecked; the context and flags are captured once and reused for every
     * ad in a later success batch.
     */
    TTATAdapterRenderCallback(TTATAdapter tTATAdapter, Context context, boolean z, boolean z2) {
        this.adapter = tTATAdapter;
        this.context = context;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    /**
     * Starts at state 1616, and 1616 ^ 1633 = 49 selects the guard. When CodeHelper.probeMode() is
     * above zero the state becomes 1709, and 1709 ^ 1633 = 204 reads the adapter's listener. The
     * state is then reset to 1678, and 1678 ^ 1633 = 239 returns it. A probe of zero or less jumps
     * straight to 1678 and returns null. onRenderFail notifies the listener returned here.
     */
    public static ATCustomLoadListener getAdapterListenerCopy(Object adapter) {
        int mode = CodeHelper.probeMode();
        int currentState = 1616;
        ATCustomLoadListener listener = null;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (mode > 0) {
                        currentState = 1709;
                        listener = null;
                        continue;
                    } else {
                        currentState = 1678;
                        listener = null;
                        break;
                    }
                case 204:
                    listener = TTATAdapter.getListener((TTATAdapter) adapter);
                    break;
                case 239:
                    return listener;
                default:
                    listener = null;
                    break;
            }
            currentState = 1678;
        }
    }

    /**
     * Same loop as getAdapterListenerCopy, but the guard also accepts a probe of exactly zero
     * (mode >= 0). onRenderSuccess hands the ad array to the listener returned here.
     */
    public static ATCustomLoadListener getAdapterListener(Object adapter) {
        int mode = CodeHelper.probeMode();
        int currentState = 1616;
        ATCustomLoadListener listener = null;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (mode >= 0) {
                        currentState = 1709;
                        listener = null;
                        continue;
                    } else {
                        currentState = 1678;
                        listener = null;
                        break;
                    }
                case 204:
                    listener = TTATAdapter.getListener((TTATAdapter) adapter);
                    break;
                case 239:
                    return listener;
                default:
                    listener = null;
                    break;
            }
            currentState = 1678;
        }
    }

    /**
     * Returns the stored context when DirectlyContextProvider.probeCount() is positive, and null
     * otherwise; the choice between null and the field is made once, in state 49.
     */
    public static Context getContext(Object callback) {
        int count = DirectlyContextProvider.probeCount();
        int currentState = 1616;
        Context context = null;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (count > 0) {
                        currentState = 1709;
                        context = null;
                        continue;
                    } else {
                        currentState = 1678;
                        context = null;
                        break;
                    }
                case 204:
                    context = ((TTATAdapterRenderCallback) callback).context;
                    break;
                case 239:
                    return context;
                default:
                    context = null;
                    break;
            }
            currentState = 1678;
        }
    }

    /**
     * Yields primaryFlag when AdxSdkBridge.probeFlag() is positive. Otherwise value stays false
     * and the loop goes from 1678 to 239 and returns false.
     */
    public static boolean getPrimaryFlag(Object callback) {
        int flag = AdxSdkBridge.probeFlag();
        boolean value = false;
        int currentState = 1616;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (flag > 0) {
                        value = false;
                        currentState = 1709;
                        continue;
                    } else {
                        value = false;
                        currentState = 1678;
                        break;
                    }
                case 204:
                    value = ((TTATAdapterRenderCallback) callback).primaryFlag;
                    break;
                case 239:
                    return value;
                default:
                    break;
            }
            currentState = 1678;
        }
    }

    /**
     * Unlike the getters, this loop has no reset after the switch, so the branch target alone
     * decides the outcome. A ToutiaoAdBridge.probeOrder() of zero or more sets 1678, which becomes
     * 239 and returns without notifying. A negative order sets 1709, which becomes 204 and calls
     * onAdLoadError with obj2 as the code string and obj3 as the message.
     */
    public static void notifyLoadError(Object listener, Object obj2, Object obj3) {
        int order = ToutiaoAdBridge.probeOrder();
        int currentState = 1616;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (order >= 0) {
                        currentState = 1678;
                        break;
                    } else {
                        currentState = 1709;
                        break;
                    }
                case 204:
                    ((ATCustomLoadListener) listener).onAdLoadError((String) obj2, (String) obj3);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * The guard here runs the other way from most getters. A DirectlyByteUtil.probeValue() of zero
     * or less reads the adapter's placementId, and a positive value returns null.
     */
    public static String getPlacementId(Object adapter) {
        int value = DirectlyByteUtil.probeValue();
        int currentState = 1616;
        String placementId = null;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (value <= 0) {
                        currentState = 1709;
                        placementId = null;
                        continue;
                    } else {
                        currentState = 1678;
                        placementId = null;
                        break;
                    }
                case 204:
                    placementId = ((TTATAdapter) adapter).placementId;
                    break;
                case 239:
                    return placementId;
                default:
                    placementId = null;
                    break;
            }
            currentState = 1678;
        }
    }

    /**
     * Returns the adapter field unless DirectlyContextProvider.probeCount() is negative. The same
     * probe gates getContext and getSecondaryFlag, but those need it strictly positive. So at a
     * count of zero the adapter is available while the context is null and the flag is false.
     */
    public static TTATAdapter getAdapter(Object callback) {
        int mode = DirectlyContextProvider.probeCount();
        TTATAdapter adapter = null;
        int currentState = 1616;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (mode < 0) {
                        currentState = 1678;
                        adapter = null;
                        break;
                    } else {
                        currentState = 1709;
                        adapter = null;
                        continue;
                    }
                case 204:
                    adapter = ((TTATAdapterRenderCallback) callback).adapter;
                    break;
                case 239:
                    return adapter;
                default:
                    break;
            }
            currentState = 1678;
        }
    }

    /**
     * Listener getter gated on AdxSdkBridge.probeFlag() being positive. onRenderFail uses its
     * result only as the null check before reporting.
     */
    public static ATCustomLoadListener getAdapterListenerAlt(Object adapter) {
        int flag = AdxSdkBridge.probeFlag();
        int currentState = 1616;
        ATCustomLoadListener listener = null;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (flag > 0) {
                        currentState = 1709;
                        listener = null;
                        continue;
                    } else {
                        currentState = 1678;
                        listener = null;
                        break;
                    }
                case 204:
                    listener = TTATAdapter.getListener((TTATAdapter) adapter);
                    break;
                case 239:
                    return listener;
                default:
                    break;
            }
            currentState = 1678;
        }
    }

    /**
     * Listener getter gated on OfferStateProbe.probeSign() being positive. onRenderSuccess uses
     * its result only to decide whether to deliver.
     */
    public static ATCustomLoadListener getAdapterListenerSecond(Object adapter) {
        int sign = OfferStateProbe.probeSign();
        int currentState = 1616;
        ATCustomLoadListener listener = null;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (sign > 0) {
                        currentState = 1709;
                        listener = null;
                        continue;
                    } else {
                        currentState = 1678;
                        listener = null;
                        break;
                    }
                case 204:
                    listener = TTATAdapter.getListener((TTATAdapter) adapter);
                    break;
                case 239:
                    return listener;
                default:
                    break;
            }
            currentState = 1678;
        }
    }

    /**
     * Calls onAdCacheLoaded, with obj2 cast to BaseAd[], only when CodeHelper.probeMode() is zero
     * or more, taking state 1709 and then 204. A negative mode goes from 1678 to 239 and returns
     * silently.
     */
    public static void notifyCacheLoaded(Object listener, Object obj2) {
        int mode = CodeHelper.probeMode();
        int currentState = 1616;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (mode < 0) {
                        currentState = 1678;
                        break;
                    } else {
                        currentState = 1709;
                        break;
                    }
                case 204:
                    ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) obj2);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    @Override // com.anythink.network.toutiao.TTATNativeExpressHandler.RenderCallback
    public final void onRenderSuccess(List<TTNativeExpressAd> ads) {
        // Collects one wrapper per rendered ad, in input order. An empty input leaves this list
        // empty, and if delivery happens an empty array is sent.
        ArrayList<CustomNativeAd> adList = new ArrayList<>();
        Iterator listIterator = AdapterHelper.listIterator(ads);
        while (DirectlyByteUtil.hasNextElement(listIterator)) {
            TTNativeExpressAd ad = (TTNativeExpressAd) AdapterHelper.nextElement(listIterator);
            // Each wrapper gets the same context, placement id and flags, fetched again per ad
            // through the gated getters. A failed guard gives the wrapper a null context or id, or
            // a false flag, rather than skipping the ad.
            DirectlyContextProvider.addItem(adList, new TTATNativeExpressAd(getContext(this), getPlacementId(getAdapter(this)), ad, getPrimaryFlag(this), getSecondaryFlag(this)));
        }
        // Delivery proceeds only if this gated lookup finds a listener. The array is then sent to
        // the listener from getAdapterListener, a separately gated lookup.
        ATCustomLoadListener adapterListener = getAdapterListenerSecond(getAdapter(this));
        if (adapterListener != null) {
            // The target array is sized to the list, so the copy fills it exactly; for example,
            // three rendered ads give a three-element array.
            CustomNativeAd[] nativeAds = (CustomNativeAd[]) CodeHelper.toArray(adList, new CustomNativeAd[DirectlyContextProvider.listSize(adList)]);
            notifyCacheLoaded(getAdapterListener(getAdapter(this)), nativeAds);
        }
    }

    @Override // com.anythink.network.toutiao.TTATNativeExpressHandler.RenderCallback
    public final void onRenderFail(String message, int code) {
        // The listener found here only decides whether to report. The report itself goes to the
        // listener from getAdapterListenerCopy.
        ATCustomLoadListener adapterListener = getAdapterListenerAlt(getAdapter(this));
        if (adapterListener != null) {
            // The numeric render code is translated by AdApiBridge.mapErrorCode and passed as the
            // error-code string, with the SDK message as the description.
            notifyLoadError(getAdapterListenerCopy(getAdapter(this)), AdApiBridge.mapErrorCode(code), message);
        }
    }

    /**
     * Yields secondaryFlag only when DirectlyContextProvider.probeCount() is positive, and false
     * otherwise. It follows the same 49, 204, 239 state path as getPrimaryFlag.
     */
    public static boolean getSecondaryFlag(Object callback) {
        int count = DirectlyContextProvider.probeCount();
        boolean value = false;
        int currentState = 1616;
        while (true) {
            currentState ^= 1633;
            switch (currentState) {
                case 14:
                    break;
                case 49:
                    if (count > 0) {
                        value = false;
                        currentState = 1709;
                        continue;
                    } else {
                        value = false;
                        currentState = 1678;
                        break;
                    }
                case 204:
                    value = ((TTATAdapterRenderCallback) callback).secondaryFlag;
                    break;
                case 239:
                    return value;
                default:
                    break;
            }
            currentState = 1678;
        }
    }
}
