/*
 * Loads a GDT banner. loadCustomNetworkAd stores the unit id and the download confirm flag, then
 * hands a GDTATBannerInitTask to the network request thread. That task inits the SDK and calls
 * startLoad only on success. startLoad builds the UnifiedBannerView with a GDTATBannerAdListener
 * and creates a download confirm listener before loading. The ad listener forwards receive,
 * exposure, click, close and failure events through the static accessors here, and it clears
 * bannerView when a load fails.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATCustomLoadListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Map;

/**
 * Banner adapter: inits the SDK, then loads a banner view in the host's Activity.
 */
public class GDTATBannerAdapter extends CustomBannerAdapter {
    String unitId;
    /**
     * Null until startLoad runs; it is set back to null by a failed load or by destory, and
     * getBannerView returns it as is.
     */
    UnifiedBannerView bannerView;
    /** Download confirm on: the confirm listener is attached once the banner is received. */
    boolean downloadConfirm;
    DownloadConfirmListener downloadConfirmListener;

    static CustomBannerEventListener getBannerEventListener(GDTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static ATCustomLoadListener getLoadListener(GDTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** Makes the banner view and loads it. */
    static void startLoad(GDTATBannerAdapter adapter, Activity activity) {
        // The init task casts its context to Activity before this call, so a non-Activity context
        // throws ClassCastException there.
        adapter.bannerView = new UnifiedBannerView(activity, adapter.unitId, new GDTATBannerAdListener(adapter));
        // Created before the load so that onADReceive can attach it when the flag is set.
        adapter.downloadConfirmListener = new GDTATBannerDownloadConfirmListener(adapter);
        com.anythink.network.myoffer.AdApiBridge.loadBanner(adapter.bannerView);
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = GDTATInitManager.unitIdOf(serverExtra);
        downloadConfirm = GDTATInitManager.confirmOf(serverExtra);
        runOnNetworkRequestThread(new GDTATBannerInitTask(this, context, serverExtra));
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destory() {
        // The null check makes destory a no-op before any load and on a second call.
        if (bannerView != null) {
            com.anythink.network.myoffer.AdApiBridge.destroyBanner(bannerView);
            bannerView = null;
        }
    }

    @Override
    public ATBidRequestInfo getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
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
