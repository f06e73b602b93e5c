/*
 * Connects a mediation SDK's init result to the Toutiao splash adapter. The constructor stores the
 * adapter, the context and the server and local parameter maps. onSuccess passes all four to
 * TTATSplashAdapter.startLoad. onFail, or any Throwable thrown while starting the load, is
 * reported to the adapter's load listener through onAdLoadError, using the code from
 * AdApiBridge.getErrorCode(). Every field or listener read goes through a static helper that first
 * tests an integer from some class's getSeed().
 */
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
    final TTATSplashAdapter adapter;
    final Context context;
    final Map localMap;
    final Map serverMap;

    /**
     * Stores the given references as they are, with serverMap before localMap, which is the order
     * startLoad takes them in.
     */
    TTATSplashInitCallback(final TTATSplashAdapter adapter, final Context context, final Map serverMap, final Map localMap) {
        this.adapter = adapter;
        this.context = context;
        this.serverMap = serverMap;
        this.localMap = localMap;
    }

    @Override
    public final void onFail(final String msg) {
        // The null test uses one helper, but the listener that is reported to comes from
        // getListener, which has its own gate.
        final ATCustomLoadListener loadListener = getFailListener(getAdapter(this));
        if (loadListener != null) {
            notifyError(getListener(getAdapter(this)), AdApiBridge.getErrorCode(), msg);
        }
    }

    @Override
    public final void onSuccess() {
        // Catching Throwable, not only Exception, means anything startLoad throws becomes a load
        // failure instead of escaping the callback.
        try {
            loadAd(getAdapter(this), getContext(this), getServerMap(this), getLocalMap(this));
            return;
        }
        catch (Throwable t) {
            final ATCustomLoadListener loadListener = getCatchListenerCheck(getAdapter(this));
            if (loadListener != null) {
                final ATCustomLoadListener errorListener = getCatchListener(getAdapter(this));
                // The whole stack trace text becomes the error message, so the listener can see
                // where loading failed.
                final String message = DirectlyByteUtil.stackTraceToString(t);
                notifyError(errorListener, AdApiBridge.getErrorCode(), message);
            }
        }
    }

    // The accessors below only act when their guard value passes; otherwise they return null or do nothing.
    public static ATCustomLoadListener getFailListener(final Object adapter) {
        final int seed = CodeHelper.getSeed();
        if (seed >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * The arguments arrive as Object and are cast here, so code and message must be Strings. The
     * call happens only when AdApiBridge's value is strictly positive.
     */
    public static void notifyError(final Object listener, final Object code, final Object message) {
        final int seed = AdApiBridge.getSeed();
        if (seed > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener getCatchListener(final Object adapter) {
        final int seed = ToutiaoHelper.getSeed();
        // Unlike getCatchListenerCheck, this gate passes on zero or negative values, so the two
        // can disagree for the same value.
        if (seed <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(final Object adapter) {
        final int seed = DirectlyByteUtil.getSeed();
        if (seed <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCatchListenerCheck(final Object adapter) {
        final int seed = CodeHelper.getSeed();
        if (seed >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static Map getServerMap(final Object callback) {
        final int seed = AdapterHelper.getSeed();
        // Only a strictly positive value passes; zero yields null, while getAdapter accepts zero.
        if (seed > 0) {
            return ((TTATSplashInitCallback) callback).serverMap;
        }
        return null;
    }

    public static void loadAd(final Object adapter, final Object context, final Object serverMap, final Object localMap) {
        final int seed = AdxSdkBridge.getSeed();
        // When AdxSdkBridge's value is negative, nothing loads and nothing throws, so onSuccess
        // ends without reporting anything.
        if (seed >= 0) {
            TTATSplashAdapter.startLoad((TTATSplashAdapter) adapter, (Context) context, (Map) serverMap, (Map) localMap);
        }
    }

    public static Map getLocalMap(final Object callback) {
        final int seed = CodeHelper.getSeed();
        if (seed > 0) {
            return ((TTATSplashInitCallback) callback).localMap;
        }
        return null;
    }

    public static Context getContext(final Object callback) {
        final int seed = AdxSdkBridge.getSeed();
        if (seed > 0) {
            return ((TTATSplashInitCallback) callback).context;
        }
        return null;
    }

    public static TTATSplashAdapter getAdapter(final Object callback) {
        final int seed = AdApiBridge.getSeed();
        // For example, a value of 0 returns the stored adapter, while -1 returns null, which is
        // then passed on to the other helpers.
        if (seed >= 0) {
            return ((TTATSplashInitCallback) callback).adapter;
        }
        return null;
    }
}
