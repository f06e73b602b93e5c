/*
 * Routes the outcome of a mediation SDK initialization to a GDT adapter. On success, the adapter's
 * load resumes with the stored context; on failure, a load error goes to the adapter's load
 * listener. The two instance fields hold that pair, and the callbacks reach them only through
 * static helpers. Each helper is gated on the value of a separate guard class.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxFlowGuard;
import com.anythink.network.directly.DirectlyFlowGuard;
import com.anythink.network.directly.DirectlyStateGuard;
import com.anythink.network.myoffer.MyOfferErrorCodes;
import com.anythink.network.toutiao.ToutiaoFlowGuard;

// Each static helper only does its work when its guard value passes the check; otherwise it yields null or does nothing.
final class GDTATAdapterInitCallback implements MediationInitCallback {
    /**
     * Adapter that receives the init outcome; it is read back only through adapterOf, not
     * directly.
     */
    final GDTATAdapter adapter;
    final Context context;

    GDTATAdapterInitCallback(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Returns null when AdxFlowGuard.value() is zero or negative; otherwise casts holder to
     * GDTATAdapter.
     */
    public static ATCustomLoadListener loadListenerOf(Object holder) {
        int flow = AdxFlowGuard.value();
        ATCustomLoadListener listener = null;

        if (flow > 0) {
            listener = GDTATAdapter.getLoadListener((GDTATAdapter)holder);
        }

        return listener;
    }

    /**
     * Needs a GDTATAdapterInitCallback as holder and yields null when the guard is negative, so
     * callers may get null.
     */
    public static GDTATAdapter adapterOf(Object holder) {
        int flow = AdxFlowGuard.value();
        GDTATAdapter result = null;

        if (flow >= 0) {
            result = ((GDTATAdapterInitCallback)holder).adapter;
        }

        return result;
    }

    /**
     * Unlike the other helpers, this one acts only on a negative ToutiaoFlowGuard value; zero or
     * positive skips the load with no signal.
     */
    public static void startLoad(Object adapter, Object context) {
        int flow = ToutiaoFlowGuard.value();

        if (flow < 0) {
            ((GDTATAdapter)adapter).startLoad((Context)context);
        }

    }

    /**
     * Reads the context field, gated on DirectlyFlowGuard rather than the guard used by adapterOf.
     */
    public static Context contextOf(Object holder) {
        int flow = DirectlyFlowGuard.value();
        Context result = null;

        if (flow >= 0) {
            result = ((GDTATAdapterInitCallback)holder).context;
        }

        return result;
    }

    /**
     * The first argument goes to onAdLoadError as its code and the second as its message.
     */
    public static void notifyLoadError(Object listener, Object placementId, Object msg) {
        int flow = DirectlyStateGuard.value();

        if (flow >= 0) {
            ((ATCustomLoadListener)listener).onAdLoadError((String)placementId, (String)msg);
        }

    }

    /**
     * Same lookup as loadListenerOf, but it needs DirectlyStateGuard.value() to be strictly
     * positive.
     */
    public static ATCustomLoadListener loadListenerOfAdapter(Object adapter) {
        int flow = DirectlyStateGuard.value();
        ATCustomLoadListener listener = null;

        if (flow > 0) {
            listener = GDTATAdapter.getLoadListener((GDTATAdapter)adapter);
        }

        return listener;
    }

    @Override
    public final void onSuccess() {
        GDTATAdapter owner = GDTATAdapterInitCallback.adapterOf(this);
        Context ownerContext = GDTATAdapterInitCallback.contextOf(this);
        // On success the adapter goes on with its ad load, using the context given
        // at construction.
        GDTATAdapterInitCallback.startLoad(owner, ownerContext);
    }

    @Override
    public final void onFail(String message) {
        GDTATAdapter owner = GDTATAdapterInitCallback.adapterOf(this);
        ATCustomLoadListener listener = GDTATAdapterInitCallback.loadListenerOf(owner);

        // The first lookup only decides whether to report; the listener that is notified comes
        // from a second lookup under a different guard.
        if (listener != null) {
            GDTATAdapter currentOwner = GDTATAdapterInitCallback.adapterOf(this);
            ATCustomLoadListener errorListener = GDTATAdapterInitCallback.loadListenerOfAdapter(currentOwner);
            // The code comes from MyOfferErrorCodes, and the init failure text is passed unchanged
            // as the message.
            String errorCode = MyOfferErrorCodes.loadErrorCode();
            GDTATAdapterInitCallback.notifyLoadError(errorListener, errorCode, message);
        }
    }
}
