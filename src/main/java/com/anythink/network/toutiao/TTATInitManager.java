/*
 * Inits the ad SDK with an app id read from the server extras and passes its result to a mediation
 * callback. A single shared instance also keeps weak references to shown ads by key.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Inits the SDK with the app id of the settings and keeps the shown ads (weakly) by key. */
public class TTATInitManager {
    public static final String TAG = TTATInitManager.class.getSimpleName();
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private final Map<String, WeakReference> shownAds = new HashMap<>();

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * A missing app id reaches the builder as null, and a non-String value throws
     * ClassCastException. Each call runs the SDK init again.
     */
    public void initSDK(Context context, Map<String, Object> serverExtras, final MediationInitCallback callback) {
        // The app id is read under the key the request info stores it with.
        String appId = (String) AdxSdkBridge.mapGet(serverExtras, ToutiaoAdBridge.decodeShorts(TTATRequestInfo.getShortValues(), 0, 6, 2641));
        TTAdSdk.init(context.getApplicationContext(), AdxSdkBridge.buildAdConfig(new TTAdConfig.Builder().appId(appId)), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                callback.onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                // Only the message reaches the callback; the error code is dropped.
                callback.onFail(msg);
            }
        });
    }

    public String getNetworkName() {
        return "Toutiao";
    }

    public String getNetworkVersion() {
        return TTATConst.getNetworkVersion();
    }

    /**
     * Synchronized because the map is a plain HashMap. A duplicate key replaces the earlier
     * reference, and a weak reference still lets the ad be garbage-collected.
     */
    public synchronized void putAdReference(String key, WeakReference adReference) {
        shownAds.put(key, adReference);
    }
}
