package com.anythink.network.gdt;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Download confirm of a rewarded video: hands the SDK's request to the host's event listener.
 */
final class GDTATRewardedVideoDownloadConfirmListener implements DownloadConfirmListener {
    final GDTATRewardedVideoAdListener this$1;

    GDTATRewardedVideoDownloadConfirmListener(GDTATRewardedVideoAdListener outer) {
        this.this$1 = outer;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
        info.appInfoUrl = appInfoUrl;
        info.scenes = scenes;
        info.confirmCallBack = confirmCallBack;
        GDTATRewardedVideoAdapter.getEventListener(this$1.adapter).onDownloadConfirm(activity, info);
    }
}
