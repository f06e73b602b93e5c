// Stand-in for the host mediation SDK (not the real SDK): common parent of the custom adapter bases; the host hands over listeners through the internal* hooks.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.tracking.TrackingInfo;

import java.util.Map;
import java.util.UUID;

public abstract class ATBaseAdAdapter {
    protected ATCustomLoadListener mLoadListener;
    protected ATEventInterface mDownloadListener;
    private final String requestId = UUID.randomUUID().toString();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        return false;
    }

    /** Runs the request on the calling thread. */
    public void runOnNetworkRequestThread(Runnable runnable) {
        runnable.run();
    }

    public TrackingInfo getTrackingInfo() {
        return new TrackingInfo(requestId, getNetworkPlacementId());
    }

    /** Host hook: keeps the load listener, then starts the adapter's load. */
    public void internalLoad(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATCustomLoadListener listener) {
        mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtras, localExtras);
    }

    /** Host hook: the bid request that the host sends before a bidding load; null when the network does not bid. */
    public ATBidRequestInfo getBidRequestInfo(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        return null;
    }

    /** Host hook: the listener that receives download events. */
    public void setDownloadListener(ATEventInterface listener) {
        mDownloadListener = listener;
    }
}
