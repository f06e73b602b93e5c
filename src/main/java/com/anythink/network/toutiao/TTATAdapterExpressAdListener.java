/*
 * Hands the outcome of an express native ad request back to the load task that made it. On
 * success, the loaded ad list goes to TTATAdapter.bindExpressAds, together with the task's
 * adapter, the task's context and the flag given at construction. On error, the adapter's load
 * listener gets onAdLoadError with a code built by GdtErrorCodeText.toErrorCode from the numeric
 * code. Each field read and outbound call goes through a static helper that reads a gate value
 * once and acts only when that value passes its test. If the test fails, the helper yields null or
 * false, or makes no call.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.directly.DirectlyNegativeGate;
import com.anythink.network.directly.DirectlyCallGate;
import com.anythink.network.gdt.GdtErrorCodeText;
import com.anythink.network.myoffer.MyOfferFlowGate;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * The load task and the flag are both fixed at construction, and every callback reads them back
 * through getParent and getFlag.
 */
final class TTATAdapterExpressAdListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Passed unchanged as the fourth argument of bindExpressAds.
     */
    final boolean flag;
    /**
     * Supplies the adapter and context used by both callbacks; getAdapter and getContext read them
     * from this task.
     */
    final TTATAdapterLoadTask parent;

    TTATAdapterExpressAdListener(TTATAdapterLoadTask parent, boolean flag) {
        this.parent = parent;
        this.flag = flag;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onError(int code, String message) {
        // Two helpers fetch the load listener, each with its own gate: getListener for the null
        // test and getAdapterListener for delivery. The same zero or positive gate value can
        // therefore pass one and fail the other.
        if (getListener(getAdapter(getParent(this))) != null) {
            notifyLoadError(getAdapterListener(getAdapter(getParent(this))), GdtErrorCodeText.toErrorCode(code), message);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // The last argument is the literal false. A null list is passed on to bindExpressAds as
        // is.
        bindAds(getAdapter(getParent(this)), getContext(getParent(this)), list, getFlag(this), false);
    }

    // Each helper below does its work only when the guard value passes; otherwise it returns the default.
    public static void bindAds(Object adapter, Object context, Object ads, boolean flag, boolean otherFlag) {
        // The gate value is read once, before the loop, so the test below sees a single value.
        int checkValue = MyOfferFlowGate.gateValue();
        // Trace of the loop: 1616 XOR 1633 gives 49, the test state. A pass sets 1709, and 1709
        // XOR 1633 gives 204, the action state. Both the action and a failed test set 14, which
        // ends the loop before any further XOR, so the action runs at most once.
        int state = 1616;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // Binding happens only for a positive gate value. Zero or a negative value
                    // returns without binding and without reporting anything.
                    if (checkValue <= 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    // The casts are unchecked until this point. An argument of the wrong type
                    // throws ClassCastException here.
                    TTATAdapter.bindExpressAds((TTATAdapter) adapter, (Context) context, (List) ads, flag, otherFlag);
                    state = 14;
                    break;
            }
        }
    }

    public static TTATAdapterLoadTask getParent(Object listener) {
        int checkValue = MyOfferFlowGate.gateValue();
        int state = 1616;
        TTATAdapterLoadTask result = null;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // The parent is returned only for a positive MyOfferFlowGate value; otherwise
                    // null. If that null then reaches the field read in getAdapter or getContext,
                    // it throws NullPointerException.
                    if (checkValue <= 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    result = ((TTATAdapterExpressAdListener) listener).parent;
                    state = 14;
                    break;
            }
        }
        return result;
    }

    public static Context getContext(Object loadTask) {
        int checkValue = ToutiaoNegativeGate.gateValue();
        int state = 1616;
        Context result = null;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // Only a strictly negative check value reads the context. The argument must be the
                    // TTATAdapterLoadTask parent, not this listener.
                    if (checkValue < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    // Reads the field straight from the task.
                    result = ((TTATAdapterLoadTask) loadTask).context;
                    state = 14;
                    break;
            }
        }
        return result;
    }

    public static TTATAdapter getAdapter(Object loadTask) {
        int checkValue = MyOfferFlowGate.gateValue();
        int state = 1616;
        TTATAdapter result = null;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // A non-negative check value is needed to read the adapter of the parent;
                    // otherwise the result is null.
                    if (checkValue >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    result = ((TTATAdapterLoadTask) loadTask).adapter;
                    state = 14;
                    break;
            }
        }
        return result;
    }

    public static ATCustomLoadListener getAdapterListener(Object adapter) {
        int checkValue = DirectlyNegativeGate.gateValue();
        int state = 1616;
        ATCustomLoadListener listener = null;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // Zero or a negative DirectlyNegativeGate value returns the listener, the
                    // reverse of getListener below.
                    if (checkValue <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    listener = TTATAdapter.getLoadListener((TTATAdapter) adapter);
                    state = 14;
                    break;
            }
        }
        return listener;
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        int checkValue = DirectlyCallGate.gateValue();
        int state = 1616;
        ATCustomLoadListener listener = null;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // Only a positive DirectlyCallGate value fetches the listener, so a zero value
                    // makes onError skip the report entirely.
                    if (checkValue <= 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    listener = TTATAdapter.getLoadListener((TTATAdapter) adapter);
                    state = 14;
                    break;
            }
        }
        return listener;
    }

    public static boolean getFlag(Object listener) {
        int checkValue = MyOfferFlowGate.gateValue();
        int state = 1616;
        boolean result = false;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // A non-negative value passes, so a zero gate value still returns the stored
                    // flag; a negative one yields false.
                    if (checkValue >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    result = ((TTATAdapterExpressAdListener) listener).flag;
                    state = 14;
                    break;
            }
        }
        return result;
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        int checkValue = DirectlyCallGate.gateValue();
        int state = 1616;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // A zero or positive DirectlyCallGate value delivers the error. Both code and
                    // message are cast to String, so each must be a String or null at run time.
                    if (checkValue >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                    state = 14;
                    break;
            }
        }
    }
}
