/*
 * Holds back the banner load until the network SDK is initialised. run() passes the stored context
 * and server settings to the GDTATInitManager singleton together with a callback. On success the
 * callback starts the adapter's load with the context cast to Activity. On failure it reports the
 * SDK's message to the adapter's load listener if one is set. The callback keeps a reference to
 * this task and reads the adapter and context back from it, so the values given at construction
 * are the ones used when the SDK answers.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;

import java.util.Map;

/**
 * Runs SDK initialisation with the stored context and server settings, then continues the banner load on the
 * adapter only after success.
 */
final class GDTATBannerInitTask implements Runnable{
    final GDTATBannerAdapter adapter;
    final Context context;
    /**
     * Raw map of server-supplied settings, handed to initSDK unchanged.
     */
    final Map serverExtra;
    GDTATBannerInitTask(GDTATBannerAdapter adapter, Context context, Map serverExtra) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtra = serverExtra;
    }

    @Override
    public final void run() {
        initSdk(GDTATInitManager.getInstance(), contextOf(this), serverExtraOf(this), new MediationInitCallback() {
            final GDTATBannerInitTask outer = GDTATBannerInitTask.this;

            @Override
            public final void onFail(String str) {
                // With no load listener set, a failure is silent; the listener is fetched again
                // for the call below.
                if (getLoadListenerAlt(getAdapter(getOuter(this))) != null) {
                    // The error code is always an empty string here, so only the SDK's message
                    // carries the reason.
                    notifyError(getLoadListener(getAdapter(getOuter(this))), "", str);
                }
            }
            @Override
            public final void onSuccess() {
                // The stored context must be an Activity, or this cast throws ClassCastException;
                // an Application context fails only on this success path.
                startLoad(getAdapter(getOuter(this)), (Activity) getContext(getOuter(this)));
            }

            // Only ever called with this callback, whose outer instance is kept in a field.
            public GDTATBannerInitTask getOuter(Object callback) {
                return outer;
            }

            public ATCustomLoadListener getLoadListener(Object adapter) {
                return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
            }

            public ATCustomLoadListener getLoadListenerAlt(Object adapter) {
                return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
            }

            public void startLoad(Object adapter, Object activity) {
                GDTATBannerAdapter.startLoad((GDTATBannerAdapter) adapter, (Activity) activity);
            }

            public void notifyError(Object aTCustomLoadListener, Object code, Object str) {
                ((ATCustomLoadListener) aTCustomLoadListener).onAdLoadError((String) code, (String) str);
            }

            public Context getContext(Object task) {
                return ((GDTATBannerInitTask) task).context;
            }

            public GDTATBannerAdapter getAdapter(Object task) {
                return ((GDTATBannerInitTask) task).adapter;
            }
        });
    }

    public static Map serverExtraOf(Object task) {
        return ((GDTATBannerInitTask) task).serverExtra;
    }

    /**
     * run() returns once initSDK returns; the load starts only when initSDK invokes the callback's
     * onSuccess.
     */
    public static void initSdk(Object manager, Object context, Object serverExtra, Object mediationInitCallback) {
        ((GDTATInitManager) manager).initSDK((Context) context, (Map) serverExtra, (MediationInitCallback) mediationInitCallback);
    }

    public static Context contextOf(Object task) {
        return ((GDTATBannerInitTask) task).context;
    }
}
