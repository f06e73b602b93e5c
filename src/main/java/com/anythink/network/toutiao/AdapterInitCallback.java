/*
 * Serves as the initialization callback for a TTATInterstitialAdapter interstitial load. The
 * constructor captures the load arguments; onSuccess replays them into the adapter's static
 * startLoad, while a thrown error or onFail reports an error to the adapter's load listener with
 * the code from AdApiBridge.getErrorCode(). Every field read, listener lookup and forwarded call
 * goes through a static accessor gated on a probe from one of several helper classes. Whether a
 * call happens, and with which values, depends on what those probes return.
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

// The static accessors below only do their work when their probe passes;
// otherwise they yield null or 0, or do nothing.
final class AdapterInitCallback implements MediationInitCallback {
    /**
     * Target of the deferred startLoad call and owner of the load listener that receives errors.
     */
    final TTATInterstitialAdapter adapter;
    final Context context;
    final Map serverExtras;
    final Map localExtras;
    final int expressMode;
    final String sizeOption;
    final String aspectRatio;
    final int orientation;

    /**
     * Holds the arguments until the SDK reports that initialization has finished.
     */
    AdapterInitCallback(TTATInterstitialAdapter adapter, Context context, Map serverExtras, Map localExtras, int expressMode, String sizeOption, String aspectRatio, int orientation) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
        this.expressMode = expressMode;
        this.sizeOption = sizeOption;
        this.aspectRatio = aspectRatio;
        this.orientation = orientation;
    }

    @Override
    public final void onSuccess() {
        TTATInterstitialAdapter adapterHolder;
        ATCustomLoadListener loadL;
        // Catching Throwable, not just Exception, keeps any failure inside startLoad from escaping
        // onSuccess, so it is reported to the listener instead.
        try {
            startLoad(getAdapter(this), context(this),
                    localExtras(this),
                    expressMode(this),
                    sizeOption(this),
                    aspectRatio(this),
                    orientation(this));
        } catch (Throwable error) {
            adapterHolder = getAdapter(this);
            // The null check uses failListener (CodeHelper probe), but the listener that is
            // notified comes from exceptionListener (AdxSdkBridge probe), so two separate probes
            // shape this path.
            if (failListener(adapterHolder) != null) {
                adapterHolder = getAdapter(this);
                loadL = exceptionListener(adapterHolder);
                // The full stack trace text becomes the error message, not just the exception's
                // message.
                String message = DirectlyByteUtil.stackTraceOf(error);
                notifyLoadError(loadL, AdApiBridge.getErrorCode(), message);
            }
        }
    }

    /**
     * Both code and msg are cast to String, so a code of any other type would throw
     * ClassCastException here.
     */
    public static void notifyLoadError(Object loadL, Object code, Object msg) {
        if (ToutiaoAdBridge.probe() <= 0) {
            ((ATCustomLoadListener) loadL).onAdLoadError((String) code, (String) msg);
        }
    }

    public static ATCustomLoadListener failListener(Object adapter) {
        return CodeHelper.probe() >= 0
                ? TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter)
                : null;
    }

    public static void startLoad(Object holder, Object context, Object localExtras, int expressMode, Object sizeOption, Object aspectRatio, int orientation) {
        if (CodeHelper.probe() > 0) {
            TTATInterstitialAdapter.startLoad((TTATInterstitialAdapter) holder, (Context) context, (Map) localExtras, expressMode, (String) sizeOption,
                    (String) aspectRatio, orientation);
        }
    }

    public static String aspectRatio(Object cb) {
        // The probe test is <= 0 here but < 0 in localExtras, so a ToutiaoAdBridge probe of
        // exactly 0 yields the stored aspect ratio while localExtras yields null.
        return ToutiaoAdBridge.probe() <= 0 ? ((AdapterInitCallback) cb).aspectRatio : null;
    }

    public static String sizeOption(Object cb) {
        return AdapterHelper.probe() >= 0 ? ((AdapterInitCallback) cb).sizeOption : null;
    }

    public static ATCustomLoadListener exceptionListener(Object holder) {
        return AdxSdkBridge.probe() > 0
                ? TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) holder)
                : null;
    }

    @Override
    public final void onFail(String error) {
        // Unlike onSuccess, the message passed on is the SDK's own error string.
        TTATInterstitialAdapter adapterHolder = getAdapter(this);
        if (failureListener(adapterHolder) != null) {
            ATCustomLoadListener loadL = loadListener(getAdapter(this));
            Object code = AdApiBridge.getErrorCode();
            notifyLoadError(loadL, code, error);
        }
    }

    public static ATCustomLoadListener failureListener(Object adapterHolder) {
        return AdApiBridge.probe() >= 0
                ? TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapterHolder)
                : null;
    }

    /**
     * Yields 0 when the probe is negative, so a zero orientation reaching startLoad may come from
     * the probe rather than from configuration.
     */
    public static int orientation(Object cb) {
        // Needs only a non-negative probe, whereas context and getAdapter need a positive one;
        // with an AdxSdkBridge probe of 0, startLoad would get the stored orientation but a null
        // context and adapter.
        return AdxSdkBridge.probe() < 0
                ? 0
                : ((AdapterInitCallback) cb).orientation;
    }

    public static ATCustomLoadListener loadListener(Object adapterHolder) {
        return AdxSdkBridge.probe() > 0
                ? TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapterHolder)
                : null;
    }

    public static Context context(Object cb) {
        return (AdxSdkBridge.probe() > 0 ? ((AdapterInitCallback) cb).context : null);
    }

    /**
     * As with orientation, a negative probe gives 0 here, not the stored express mode.
     */
    public static int expressMode(Object cb) {
        return AdxSdkBridge.probe() < 0
                ? 0
                : ((AdapterInitCallback) cb).expressMode;
    }

    /**
     * Both callbacks resolve the adapter through this accessor, so it returns null whenever the
     * AdxSdkBridge probe is zero or negative.
     */
    public static TTATInterstitialAdapter getAdapter(Object cb) {
        return AdxSdkBridge.probe() > 0 ? ((AdapterInitCallback) cb).adapter : null;
    }

    public static Map localExtras(Object cb) {
        return ToutiaoAdBridge.probe() < 0 ? ((AdapterInitCallback) cb).localExtras : null;
    }
}
