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
    final TTATInterstitialAdapter adapter;
    final Context context;
    final Map localExtras;
    final Map serverExtras;
    final int adType;
    final String placementId;
    final String appId;
    final int timeout;

    /**
     * Holds the load arguments so the ad load can start only after the mediation SDK reports that
     * init has finished.
     */
    AdapterInitCallback(TTATInterstitialAdapter adapter, Context context, Map localExtras, Map serverExtras, int adType, String placementId, String appId, int timeout) {
        this.adapter = adapter;
        this.context = context;
        this.localExtras = localExtras;
        this.serverExtras = serverExtras;
        this.adType = adType;
        this.placementId = placementId;
        this.appId = appId;
        this.timeout = timeout;
    }

    @Override
    public final void onSuccess() {
        TTATInterstitialAdapter adapterHolder;
        ATCustomLoadListener loadL;
        try {
            // Any Throwable from the load, including a failed cast inside an accessor, becomes a
            // load error instead of escaping the init callback.
            startLoad(getAdapter(this), context(this),
                    serverExtras(this),
                    adType(this),
                    placementId(this),
                    appId(this),
                    timeout(this));
        } catch (Throwable error) {
            // The listener is read again from the adapter. When it is null, nobody is told and the
            // error is dropped.
            adapterHolder = getAdapter(this);
            if (failListener(adapterHolder) != null) {
                adapterHolder = getAdapter(this);
                loadL = exceptionListener(adapterHolder);
                // The full stack trace becomes the message handed to the listener.
                String message = DirectlyByteUtil.stackTraceOf(error);
                notifyLoadError(loadL, AdApiBridge.getErrorCode(), message);
            }
        }
    }

    /**
     * code and msg must be Strings or null, or the casts throw ClassCastException. loadL must be
     * non-null whenever the probe passes.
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

    /**
     * Only a probe above zero starts the load. At zero or below, the call does nothing and reports
     * no error.
     */
    public static void startLoad(Object holder, Object context, Object extras, int adType, Object placement, Object app, int timeout) {
        if (CodeHelper.probe() > 0) {
            TTATInterstitialAdapter.startLoad((TTATInterstitialAdapter) holder, (Context) context, (Map) extras, adType, (String) placement,
                    (String) app, timeout);
        }
    }

    public static String appId(Object cb) {
        return ToutiaoAdBridge.probe() <= 0 ? ((AdapterInitCallback) cb).appId : null;
    }

    public static String placementId(Object cb) {
        return AdapterHelper.probe() >= 0 ? ((AdapterInitCallback) cb).placementId : null;
    }

    public static ATCustomLoadListener exceptionListener(Object holder) {
        return AdxSdkBridge.probe() > 0
                ? TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) holder)
                : null;
    }

    @Override
    public final void onFail(String error) {
        // Init failure is reported with the shared error code, and the SDK's own error text
        // becomes the message.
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
     * Yields 0 when the probe is negative, so a zero timeout reaching startLoad may come from the
     * probe rather than from configuration.
     */
    public static int timeout(Object cb) {
        return AdxSdkBridge.probe() < 0
                ? 0
                : ((AdapterInitCallback) cb).timeout;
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
     * As with timeout, a negative probe gives 0 here, not the stored adType.
     */
    public static int adType(Object cb) {
        return AdxSdkBridge.probe() < 0
                ? 0
                : ((AdapterInitCallback) cb).adType;
    }

    public static TTATInterstitialAdapter getAdapter(Object cb) {
        return AdxSdkBridge.probe() > 0 ? ((AdapterInitCallback) cb).adapter : null;
    }

    public static Map serverExtras(Object cb) {
        return ToutiaoAdBridge.probe() < 0 ? ((AdapterInitCallback) cb).serverExtras : null;
    }
}
