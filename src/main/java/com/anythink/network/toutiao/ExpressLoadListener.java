/*
 * Handles the two outcomes of an express ad load request. On error, it converts the SDK's integer
 * code through AdApiBridge.toCode and reports it, with the message, to the adapter's load
 * listener. On success, a state loop gathers the owning load task, its adapter and context, and
 * this listener's flag, then hands the ad list to TTATAdapter.bindExpressAds. Each static accessor
 * takes an Object, casts it, and returns its value only when a guard from another class passes;
 * otherwise it returns null or false, or does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.MyOfferBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Owning load task; both callbacks read its adapter, and the success path also reads its
     * context.
     */
    final TTATAdapterLoadTask outer;
    /**
     * Passed unchanged to bindAds as its fourth argument, read through getFlag.
     */
    final boolean flag;

    ExpressLoadListener(TTATAdapterLoadTask o, boolean z) {
        this.outer = o;
        this.flag = z;
    }

    @Override
    public final void onError(final int code, final String msg) {
        // Returns without reporting when no load listener can be obtained, so the error is
        // dropped.
        final ATCustomLoadListener atcll = listenerOf(getAdapter(getOuter(this)));
        if (atcll == null) return;
        // The listener is fetched a second time here through getAdapterListener, whose guard
        // differs from listenerOf's.
        notifyLoadError(getAdapterListener(getAdapter(getOuter(this))), AdApiBridge.toCode(code), msg);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Steps run in the order given by the encoded state keys.
        int state = AdxSdkBridge.stateOf("\u06e7\u06e5\u06df");
        TTATAdapter ttatAdapter = null;
        Context context = null;
        boolean flag = false;
        TTATAdapterLoadTask request = null;
        // The loop ends only through the return case; every other case sets the next state.
        while (true) {
            switch (state) {
                case 1748736:
                    flag = getFlag(this);
                    state = AdxSdkBridge.stateOf("\u06e7\u06df\u06e7");
                    break;
                case 1750816:
                    ttatAdapter = getAdapter(request);
                    state = AdxSdkBridge.stateOf("\u06e7\u06e8\u06e3");
                    break;
                case 1754381:
                    return;
                case 1754383:
                    // The final true is passed as isAutoDestory.
                    bindAds(ttatAdapter, context, list, flag, true);
                    state = AdxSdkBridge.stateOf("\u06e7\u06df\u06e5");
                    break;
                case 1754561:
                    request = getOuter(this);
                    state = AdxSdkBridge.stateOf("\u06e3\u06e8\u06e5");
                    break;
                case 1754658:
                    request = getOuter(this);
                    state = AdxSdkBridge.stateOf("\u06e2\u06e7\u06e4");
                    break;
                default:
                    // Reads the context from the load task stored in request by an earlier case.
                    context = getContext(request);
                    state = AdxSdkBridge.stateOf("\u06e1\u06e3\u06e2");
                    break;
            }
        }
    }

    // Each accessor below yields its value only while its guard holds, else the default.
    public static ATCustomLoadListener listenerOf(Object adapter) {
        // Zero or positive passes: a guard of 0 yields the listener, and -1 yields null.
        int guard = AdxSdkBridge.adxGuard();
        if (guard >= 0) {
            return TTATAdapter.loadListenerOf((TTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getAdapterListener(Object adapter) {
        int guard = DirectlyByteUtil.byteGuard();
        // This guard has the opposite sense, so zero or negative passes and any positive value
        // yields null.
        if (guard <= 0) {
            return TTATAdapter.loadListenerOf((TTATAdapter) adapter);
        }
        return null;
    }

    public static boolean getFlag(Object listener) {
        int guard = ToutiaoAdBridge.toutiaoGuard();
        // Only a negative guard passes; otherwise false is returned whatever the field holds.
        if (guard < 0) {
            return ((ExpressLoadListener) listener).flag;
        }
        return false;
    }

    public static TTATAdapterLoadTask getOuter(Object listener) {
        int guard = AdapterHelper.helperGuard();
        // Only a strictly positive guard passes; zero yields null.
        if (guard > 0) {
            return ((ExpressLoadListener) listener).outer;
        }
        return null;
    }

    public static TTATAdapter getAdapter(Object loadTask) {
        int guard = DirectlyContextProvider.contextGuard();
        if (guard > 0) {
            // Same guard as notifyLoadError uses, so both pass or fail together.
            return ((TTATAdapterLoadTask) loadTask).adapter;
        }
        return null;
    }

    public static Context getContext(Object loadTask) {
        int guard = MyOfferBridge.myOfferGuard();
        if (guard > 0) {
            // Shares MyOfferBridge's guard with bindAds but requires it strictly positive, while
            // bindAds also accepts zero.
            return ((TTATAdapterLoadTask) loadTask).context;
        }
        return null;
    }

    public static void notifyLoadError(Object loadListener, Object code, Object msg) {
        int guard = DirectlyContextProvider.contextGuard();
        if (guard > 0) {
            ((ATCustomLoadListener) loadListener).onAdLoadError((String) code, (String) msg);
        }
    }

    /**
     * Casts each Object argument to its real type before delegating, and does nothing when the
     * guard is negative.
     */
    public static void bindAds(Object adapter, Object context, Object list, boolean flag, boolean isAutoDestory) {
        int guard = MyOfferBridge.myOfferGuard();
        if (guard >= 0) {
            TTATAdapter.bindExpressAds((TTATAdapter) adapter, (Context) context, (List) list, flag, isAutoDestory);
        }
    }
}
