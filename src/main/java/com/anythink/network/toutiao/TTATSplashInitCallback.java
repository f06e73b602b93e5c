package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;

import java.util.Map;

final class TTATSplashInitCallback implements MediationInitCallback {
    final TTATSplashAdapter this$0;
    final Context val$context;
    final Map val$localMap;
    final Map val$serverMap;

    /**
     * Keeps the adapter, context and both maps so the load can go on once mediation init reports
     * back. The server map comes before the local map in the parameters.
     */
    TTATSplashInitCallback(final TTATSplashAdapter this$0, final Context val$context, final Map val$serverMap, final Map val$localMap) {
        this.this$0 = this$0;
        this.val$context = val$context;
        this.val$serverMap = val$serverMap;
        this.val$localMap = val$localMap;
    }

    @Override
    public final void onFail(final String msg) {
        final ATCustomLoadListener loadListener = getFailListener(getAdapter(this));
        if (loadListener != null) {
            // Sends the init failure message with the bridge's error code, and only when a load
            // listener is present.
            notifyError(getListener(getAdapter(this)), AdApiBridge.getErrorCode(), msg);
        }
    }

    @Override
    public final void onSuccess() {
        // Any throwable from the load becomes a load error whose message is the stack trace text,
        // so it never leaves the init callback.
        try {
            loadAd(getAdapter(this), getContext(this), getServerMap(this), getLocalMap(this));
            return;
        }
        catch (Throwable t) {
            final ATCustomLoadListener loadListener = getCatchListenerCheck(getAdapter(this));
            if (loadListener != null) {
                final ATCustomLoadListener errorListener = getCatchListener(getAdapter(this));
                final String stackTraceToString = DirectlyByteUtil.stackTraceToString(t);
                notifyError(errorListener, AdApiBridge.getErrorCode(), stackTraceToString);
            }
        }
    }

    // The accessors below only act when their guard value passes; otherwise they return null or do nothing.
    public static ATCustomLoadListener getFailListener(final Object o) {
        final int seed = CodeHelper.getSeed();
        if (seed >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) o);
        }
        return null;
    }

    /**
     * Both extra arguments are cast to String, the error code first and then the message.
     */
    public static void notifyError(final Object o, final Object o2, final Object o3) {
        final int seed = AdApiBridge.getSeed();
        if (seed > 0) {
            ((ATCustomLoadListener) o).onAdLoadError((String) o2, (String) o3);
        }
    }

    public static ATCustomLoadListener getCatchListener(final Object o) {
        final int seed = ToutiaoHelper.getSeed();
        if (seed <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) o);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(final Object o) {
        final int seed = DirectlyByteUtil.getSeed();
        if (seed <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) o);
        }
        return null;
    }

    public static ATCustomLoadListener getCatchListenerCheck(final Object o) {
        final int seed = CodeHelper.getSeed();
        if (seed >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) o);
        }
        return null;
    }

    /**
     * These map and context accessors need a strictly positive seed, while getAdapter also accepts
     * zero. At seed zero the load gets the adapter but a null context and null maps.
     */
    public static Map getServerMap(final Object o) {
        final int seed = AdapterHelper.getSeed();
        if (seed > 0) {
            return ((TTATSplashInitCallback) o).val$serverMap;
        }
        return null;
    }

    /**
     * Starts the actual load on the adapter. With a negative seed nothing loads and no error is
     * reported.
     */
    public static void loadAd(final Object o, final Object o2, final Object o3, final Object o4) {
        final int seed = AdxSdkBridge.getSeed();
        if (seed >= 0) {
            TTATSplashAdapter.startLoad((TTATSplashAdapter) o, (Context) o2, (Map) o3, (Map) o4);
        }
    }

    public static Map getLocalMap(final Object o) {
        final int seed = CodeHelper.getSeed();
        if (seed > 0) {
            return ((TTATSplashInitCallback) o).val$localMap;
        }
        return null;
    }

    public static Context getContext(final Object o) {
        final int seed = AdxSdkBridge.getSeed();
        if (seed > 0) {
            return ((TTATSplashInitCallback) o).val$context;
        }
        return null;
    }

    public static TTATSplashAdapter getAdapter(final Object o) {
        final int seed = AdApiBridge.getSeed();
        if (seed >= 0) {
            return ((TTATSplashInitCallback) o).this$0;
        }
        return null;
    }
}
