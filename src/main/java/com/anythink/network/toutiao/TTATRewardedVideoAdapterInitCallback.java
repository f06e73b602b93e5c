/*
 * A mediation init callback for a rewarded video adapter. It holds the adapter, a context and two
 * maps captured at construction. On success it starts the adapter's load with those values. On
 * init failure, or when that load throws, it reports a load error to the adapter's load listener.
 * Every field read and forwarded call goes through a static helper that first checks an integer
 * from a guard class.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxFlowGuard;
import com.anythink.network.directly.DirectlyBranchGuard;
import com.anythink.network.directly.DirectlyErrorHelper;
import com.anythink.network.directly.DirectlyFlowGuard;
import com.anythink.network.myoffer.MyOfferErrorHelper;
import com.anythink.network.myoffer.MyOfferFlowGuard;

import java.util.Map;

final class TTATRewardedVideoAdapterInitCallback implements MediationInitCallback {

    /**
     * Supplies both the load listener for error reports and the target of startLoad on success.
     */
    final TTATRewardedVideoAdapter adapter;
    final Context context;
    /**
     * Both maps are stored as raw types and handed to startLoad unchanged, where unchecked
     * conversion makes them Map<String, Object>.
     */
    final Map localMap;
    final Map serverMap;

    TTATRewardedVideoAdapterInitCallback(TTATRewardedVideoAdapter adapter, Context context, Map localMap, Map serverMap) {
        this.adapter = adapter;
        this.context = context;
        this.localMap = localMap;
        this.serverMap = serverMap;
    }

    // Each accessor below only does its work when its guard value is in range; otherwise it yields null or does nothing.
    public static Context getContext(
            final TTATRewardedVideoAdapterInitCallback callback) {
        int guard = AdxFlowGuard.guardValue();
        if (guard >= 0) {
            return callback.context;
        }
        return null;
    }

    public static Map getLocalMap(final TTATRewardedVideoAdapterInitCallback callback) {
        int guard = MyOfferErrorHelper.guardValue();
        if (guard > 0) {
            return callback.localMap;
        }
        return null;
    }

    public static TTATRewardedVideoAdapter getAdapter(final TTATRewardedVideoAdapterInitCallback callback) {
        int guard = DirectlyErrorHelper.guardValue();
        if (guard <= 0) {
            return callback.adapter;
        }
        return null;
    }

    /**
     * The four listener getters all return the same adapter load listener but test different
     * guards with different comparisons. For one set of guard values, some may return it while
     * others return null.
     */
    public static ATCustomLoadListener getCatchListener(final TTATRewardedVideoAdapter adapter) {
        int guard = DirectlyFlowGuard.guardValue();
        if (guard > 0) {
            return TTATRewardedVideoAdapter.getLoadListener(adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(final TTATRewardedVideoAdapter adapter) {
        int guard = ToutiaoFlowGuard.guardValue();
        if (guard < 0) {
            return TTATRewardedVideoAdapter.getLoadListener(adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFailListener(final TTATRewardedVideoAdapter adapter) {
        int guard = DirectlyBranchGuard.guardValue();
        if (guard > 0) {
            return TTATRewardedVideoAdapter.getLoadListener(adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getSuccessListener(final TTATRewardedVideoAdapter adapter) {
        int guard = MyOfferErrorHelper.guardValue();
        if (guard > 0) {
            return TTATRewardedVideoAdapter.getLoadListener(adapter);
        }
        return null;
    }

    public static Map getServerMap(
            final TTATRewardedVideoAdapterInitCallback callback) {
        int guard = MyOfferFlowGuard.guardValue();
        if (guard >= 0) {
            return callback.serverMap;
        }
        return null;
    }

    /**
     * When the guard is not positive, no load starts and no error is reported to anyone.
     */
    public static void startLoad(final TTATRewardedVideoAdapter adapter, final Context context, final Map<String, Object> localMap, final Map<String, Object> serverMap) {
        int guard = MyOfferErrorHelper.guardValue();
        if (guard > 0) {
            TTATRewardedVideoAdapter.startLoad(adapter, context, localMap, serverMap);
        }
    }

    /**
     * The listener is dereferenced only when this guard is negative. Otherwise the call does
     * nothing, whatever listener is passed.
     */
    public static void notifyLoadError(final ATCustomLoadListener listener, final String code, final String message) {
        int guard = DirectlyErrorHelper.guardValue();
        if (guard < 0) {
            listener.onAdLoadError(code, message);
        }
    }

    @Override
    public final void onFail(final String s) {
        // The fail listener is only a presence check. The error itself goes to the listener from
        // getErrorListener, which requires a negative guard, so both guards must pass for a
        // report.
        final ATCustomLoadListener failListener = getFailListener(getAdapter(this));
        if (failListener != null) {
            notifyLoadError(getErrorListener(getAdapter(this)), MyOfferErrorHelper.getLoadErrorCode(), s);
        }
    }

    @Override
    public final void onSuccess() {
        // Any Throwable from starting the load is caught here, so it never reaches the code that
        // invoked onSuccess.
        try {
            startLoad(getAdapter(this), getContext(this), getLocalMap(this), getServerMap(this));
        } catch (final Throwable t) {
            // As in onFail, this listener is only a presence check. The report goes to the catch
            // listener, with the throwable's message taken from DirectlyErrorHelper.
            final ATCustomLoadListener successListener = getSuccessListener(getAdapter(this));
            if (successListener != null) {
                final ATCustomLoadListener catchListener = getCatchListener(getAdapter(this));
                final String message = DirectlyErrorHelper.getThrowableMessage(t);
                notifyLoadError(catchListener, MyOfferErrorHelper.getLoadErrorCode(), message);
            }
        }
    }
}
