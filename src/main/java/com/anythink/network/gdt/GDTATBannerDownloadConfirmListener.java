/*
 * Passes the network SDK's request to confirm an app download on to the banner's event listener.
 * When the SDK calls onDownloadConfirm, the adapter's current banner event listener is looked up.
 * If one is set, the scene, the app-info URL and the SDK's confirm callback are packed into a
 * GDTDownloadFirmInfo and handed to it with the activity, so the listener can answer through that
 * callback. If no listener is set, the request is dropped and this class leaves the callback
 * untouched.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * 二次确认回调
 */
final class GDTATBannerDownloadConfirmListener implements DownloadConfirmListener {
    final GDTATBannerAdapter adapter;
    GDTATBannerDownloadConfirmListener(GDTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        CustomBannerEventListener listener = getListener(getAdapter(this));
        if (listener != null) {
            GDTDownloadFirmInfo downloadFirmInfo = new GDTDownloadFirmInfo();
            downloadFirmInfo.appInfoUrl = appInfoUrl;
            downloadFirmInfo.scenes = scenes;
            downloadFirmInfo.confirmCallBack = confirmCallBack;
            // The listener is read from the adapter a second time rather than reusing the value
            // checked above; both reads go through the same adapter getter.
            confirmDownload(getListenerAlt(getAdapter(this)), activity, downloadFirmInfo);
        }
    }

    public static CustomBannerEventListener getListener(Object adapter) {
        return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener getListenerAlt(Object adapter) {
        return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
    }

    /**
     * The activity is passed as the listener's Context, and the info object must be an
     * ATNetworkConfirmInfo at runtime or the cast throws.
     */
    public static void confirmDownload(Object customBannerEventListener, Object context, Object aTNetworkConfirmInfo) {
        ((CustomBannerEventListener) customBannerEventListener).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) aTNetworkConfirmInfo);
    }

    public static GDTATBannerAdapter getAdapter(Object listener) {
        return ((GDTATBannerDownloadConfirmListener) listener).adapter;
    }
}
