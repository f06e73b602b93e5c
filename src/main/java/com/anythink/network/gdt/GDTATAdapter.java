/*
 * Loads GDT self-rendered native ads. loadCustomNetworkAd reads the unit id, native kind, autoplay
 * policy, video cap and confirm flag from the server settings, then asks the shared init manager
 * to init the SDK. The init result goes to a GDTATAdapterInitCallback that holds this adapter and
 * the context. startLoad builds a NativeUnifiedAD whose events go to a GDTATNativeListener, and it
 * requests the host's ad count. Bid info, network name and SDK version all come from the init
 * manager.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.Map;

/**
 * Native adapter: inits the SDK, then loads the host's number of self-rendered ads.
 */
public class GDTATAdapter extends CustomNativeAdapter {
    String unitId;
    /** The native kind, read under the host's native-kind key: 4 serves the ads as patch ads. */
    int nativeType;
    /** Video autoplay policy. */
    int autoPlayPolicy;
    /** Longest video, in seconds (0: no cap). */
    int maxVideoDuration;
    /** Download confirm on. */
    boolean downloadConfirm;

    /**
     * Exposes the inherited load listener to other classes of this package.
     */
    static ATCustomLoadListener getLoadListener(GDTATAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = GDTATInitManager.unitIdOf(serverExtra);
        // intOf gives 0 when a key is absent, and it throws NumberFormatException when a value is
        // not an integer; that exception ends this method before initSDK runs, and fields set
        // earlier keep their new values.
        nativeType = GDTATInitManager.intOf(serverExtra, AdApiBridge.decodeChars(TTATAdapter.getEncodedChars(), 36, 8, 2493));
        autoPlayPolicy = GDTATInitManager.intOf(serverExtra, AdApiBridge.getVideoAutoplayKey());
        maxVideoDuration = GDTATInitManager.intOf(serverExtra, ToutiaoAdBridge.getVideoDurationKey());
        downloadConfirm = GDTATInitManager.confirmOf(serverExtra);
        // initSDK runs the init and then calls the callback on this same thread, with onFail
        // carrying the exception message or with onSuccess.
        GDTATInitManager.getInstance().initSDK(context, serverExtra, new GDTATAdapterInitCallback(this, context));
    }

    void startLoad(Context context) {
        NativeUnifiedAD nativeAD = new NativeUnifiedAD(context, unitId, new GDTATNativeListener(this, context));
        AdApiBridge.setNativeMaxVideoDuration(nativeAD, maxVideoDuration);
        // startLoad reads the fields set in loadCustomNetworkAd, so it must run after that method.
        nativeAD.loadData(mRequestNum);
    }

    @Override
    public void destory() {
    }

    @Override
    public ATBidRequestInfo getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Null when SDK init throws or when the request info fails the validity check.
        return GDTATInitManager.getInstance().getBidRequestInfo(context, serverExtra, localExtra);
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }
}
