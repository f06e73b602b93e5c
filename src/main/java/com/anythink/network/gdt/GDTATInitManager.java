package com.anythink.network.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Inits the GDT SDK with the app id of the settings and keeps the shown ads by id.
 */
public class GDTATInitManager {
    public static final String TAG = GDTATInitManager.class.getSimpleName();
    private static GDTATInitManager sInstance;
    private final Map<String, WeakReference> adMap = new ConcurrentHashMap<>();

    public static synchronized GDTATInitManager getInstance() {
        if (sInstance == null) sInstance = new GDTATInitManager();
        return sInstance;
    }

    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        try {
            init(context, serverExtra);
        } catch (Throwable e) {
            callback.onFail(e.getMessage());
            return;
        }
        callback.onSuccess();
    }

    private void init(Context context, Map<String, Object> serverExtra) {
        AdApiBridge.initGdtSdk(context, AdxSdkBridge.mapGet(serverExtra, AdApiBridge.decodeChars(GDTATRequestInfo.getShortValues(), 0, 6, 2634)));
        AdApiBridge.setPersonalizedState(0);
        AdxSdkBridge.setAgreePrivacy(true);
    }

    /** The unit id of the settings. */
    static String unitIdOf(Map<String, Object> serverExtra) {
        return (String) AdxSdkBridge.mapGet(serverExtra, AdApiBridge.decodeChars(GDTATRequestInfo.getShortValues(), 6, 7, 1108));
    }

    /** Whether the settings turn the download confirm on. */
    static boolean confirmOf(Map<String, Object> serverExtra) {
        return TextUtils.equals(AdApiBridge.getEnabledFlag(), String.valueOf(AdxSdkBridge.mapGet(serverExtra, AdApiBridge.getConfirmStatusKey())));
    }

    /** The number set under key, 0 when it is not set. */
    static int intOf(Map<String, Object> serverExtra, String key) {
        Object value = AdxSdkBridge.mapGet(serverExtra, key);
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    public String getNetworkName() {
        return AdApiBridge.getSimpleName(GDTAdSdk.class);
    }

    public String getNetworkVersion() {
        return BuildConfig.SDK_VERSION_NAME;
    }

    /** The bid request of a load with these settings (the SDK is inited first), or null when the SDK can't give it. */
    public ATBidRequestInfo getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        try {
            init(context, serverExtra);
        } catch (Throwable e) {
            return null;
        }
        GDTBidRequestInfo info = new GDTBidRequestInfo(serverExtra, localExtra);
        return ToutiaoAdBridge.isBidValid(info) ? info : null;
    }

    /** Records a shown ad under its id. */
    public void registerAd(String id, WeakReference ad) {
        adMap.put(id, ad);
    }

    /** Drops the records of the shown ads. */
    public void unregisterAd() {
        adMap.clear();
    }
}
