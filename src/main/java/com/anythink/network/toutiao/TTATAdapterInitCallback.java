/*
 * Continues an ad load once mediation setup finishes. On success, it calls
 * TTATAdapter.loadNativeAd with the adapter, context and parameter map captured at construction,
 * the adapter's request number and the stored count. On failure, it passes the message to the
 * adapter's load listener with the code from MyOfferFlowGate.loadErrorCode. As in the express-ad
 * listener, every access goes through a static helper whose two-step state loop acts only when its
 * gate value passes. Otherwise the helper returns null or 0, or makes no call.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyNegativeGate;
import com.anythink.network.directly.DirectlyPositiveGate;
import com.anythink.network.directly.DirectlyCallGate;
import com.anythink.network.myoffer.MyOfferGate;
import com.anythink.network.myoffer.MyOfferFlowGate;

import java.util.Map;

/**
 * All five values are fixed at construction and read back through the static helpers below.
 */
final class TTATAdapterInitCallback implements MediationInitCallback {
    final TTATAdapter adapter;
    final Context context;
    final int count;
    final Map params;
    final Map settings;

    /**
     * The parameter order differs from the field order: settings comes before params here, so
     * callers must pass the two maps in this order.
     */
    TTATAdapterInitCallback(TTATAdapter adapter, Context context, Map settings, Map params, int count) {
        this.adapter = adapter;
        this.context = context;
        this.settings = settings;
        this.params = params;
        this.count = count;
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        // The adapter is fetched once and reused, so the adapter argument and the request number
        // come from the same reference. getContext, getParams and getCount each apply their own
        // gate.
        TTATAdapter owner = getAdapter(this);
        loadNativeAd(owner, getContext(this), getParams(this), getAdCount(owner), getCount(this));
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String str) {
        // Presence is tested with getAdapterListener, which passes only for a negative
        // DirectlyNegativeGate value. The error goes to the listener from getListener, which
        // passes for a non-negative DirectlyCallGate value.
        if (getAdapterListener(getAdapter(this)) != null) {
            notifyLoadError(getListener(getAdapter(this)), MyOfferFlowGate.loadErrorCode(), str);
        }
    }

    // Each helper below does its work only when the guard value passes; otherwise it returns the default.
    public static TTATAdapter getAdapter(Object callback) {
        int checkValue = DirectlyNegativeGate.gateValue();
        TTATAdapter result = null;
        // 1616 XOR 1633 is 49, which selects the test; a pass sets 1709, and 1709 XOR 1633 is 204,
        // which selects the action. Either outcome ends at 14, which stops the loop, so the action
        // runs at most once.
        int state = 1616;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // Zero or a negative value passes here; a positive value yields null, which
                    // then flows into every later helper call in onSuccess.
                    if (checkValue <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    result = ((TTATAdapterInitCallback) callback).adapter;
                    state = 14;
                    break;
            }
        }
        return result;
    }

    public static void loadNativeAd(Object adapter, Object context, Object params, int adCount, int count) {
        int checkValue = MyOfferFlowGate.gateValue();
        int state = 1616;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // The load starts for any non-negative MyOfferFlowGate value. A negative value
                    // drops the load, and no error is reported.
                    if (checkValue >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    // adCount comes from the adapter's request number and count from the value
                    // stored at construction, in that order.
                    TTATAdapter.loadNativeAd((TTATAdapter) adapter, (Context) context, (Map) params, adCount, count);
                    state = 14;
                    break;
            }
        }
    }

    public static int getCount(Object callback) {
        int checkValue = DirectlyPositiveGate.gateValue();
        int state = 1616;
        int result = 0;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // Only a positive DirectlyPositiveGate value reads the stored count; otherwise
                    // 0 is passed on to loadNativeAd.
                    if (checkValue <= 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    result = ((TTATAdapterInitCallback) callback).count;
                    state = 14;
                    break;
            }
        }
        return result;
    }

    public static Context getContext(Object callback) {
        int checkValue = MyOfferFlowGate.gateValue();
        int state = 1616;
        Context result = null;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // A positive gate value is required. Otherwise a null context is passed on to
                    // loadNativeAd.
                    if (checkValue <= 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    result = ((TTATAdapterInitCallback) callback).context;
                    state = 14;
                    break;
            }
        }
        return result;
    }

    public static Map getParams(Object callback) {
        int checkValue = MyOfferGate.gateValue();
        int state = 1616;
        Map result = null;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // A positive MyOfferGate value is needed; otherwise params is null when the
                    // load starts.
                    if (checkValue <= 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    result = ((TTATAdapterInitCallback) callback).params;
                    state = 14;
                    break;
            }
        }
        return result;
    }

    public static int getAdCount(Object adapter) {
        int checkValue = DirectlyPositiveGate.gateValue();
        int state = 1616;
        int result = 0;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // A non-negative value asks TTATAdapter.getRequestNum for the request number.
                    // The adapter, even if null, is passed straight to that call.
                    if (checkValue >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    result = TTATAdapter.getRequestNum((TTATAdapter) adapter);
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
                    // Strictly negative only, so a zero value makes onFail treat the listener as
                    // absent and skip the report.
                    if (checkValue < 0) {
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
                    // A non-negative value passes. For example, a zero gate value returns the
                    // listener here, while getAdapterListener returns null for the same zero.
                    if (checkValue >= 0) {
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

    public static void notifyLoadError(Object listener, Object code, Object message) {
        int checkValue = MyOfferFlowGate.gateValue();
        int state = 1616;
        while (state != 14) {
            state ^= 1633;
            switch (state) {
                case 49:
                    // A non-negative MyOfferFlowGate value delivers the error. The code object is
                    // cast to String, so a non-String result from loadErrorCode throws
                    // ClassCastException here.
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
