/*
 * Packs a rewarded video's download-confirm request from the SDK into a GDTDownloadFirmInfo, with
 * the activity, and passes it to the event listener of the adapter that the wrapped ad listener
 * holds. The host answers the SDK through the callback stored inside the info object.
 */
package com.anythink.network.gdt;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Download confirm of a rewarded video: hands the SDK's request to the host's event listener.
 */
final class GDTATRewardedVideoDownloadConfirmListener implements DownloadConfirmListener {
    final GDTATRewardedVideoAdListener adListener;

    GDTATRewardedVideoDownloadConfirmListener(GDTATRewardedVideoAdListener outer) {
        this.adListener = outer;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
        info.appInfoUrl = appInfoUrl;
        info.scenes = scenes;
        info.confirmCallBack = confirmCallBack;
        // The event listener is looked up through the ad listener's adapter each time the SDK
        // asks, not stored at construction.
        GDTATRewardedVideoAdapter.getEventListener(adListener.adapter).onDownloadConfirm(activity, info);
    }
}
