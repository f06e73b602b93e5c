// Stand-in for the ad SDK com.qq.e (not the real SDK): steps the ad objects share (not part of the real SDK's API).
package com.qq.e.comm.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public final class StandIn {
    /** Code of the error answered to a load whose position id is empty. */
    public static final int EMPTY_POS_ID = 400;
    /** Code of the error answered to a show of an ad that is not loaded (or already shown). */
    public static final int NOT_LOADED = 5002;
    /** Scenes of a download confirm asked on a click. */
    public static final int SCENES_CLICK = 1;

    private StandIn() {}

    /** Runs r on the main looper, where the SDK answers its listeners. */
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** The error a load answers when posId is empty, else null. */
    public static AdError checkPosId(String posId) {
        return TextUtils.isEmpty(posId) ? new AdError(EMPTY_POS_ID, "position id is empty") : null;
    }

    /** The SDK serves app-download ads and web ads in turn: the ad of this number (from 0) downloads an app when even. */
    public static boolean isAppAd(int number) { return number % 2 == 0; }

    /** A click on ad number (from 0) of posId: an app ad asks the listener, when one is set, to confirm the app's download. */
    public static void confirmDownload(DownloadConfirmListener listener, Context context, String posId, int number) {
        if (listener == null || !isAppAd(number)) return;
        listener.onDownloadConfirm(context instanceof Activity ? (Activity) context : null, SCENES_CLICK,
                "https://ad.invalid/" + posId + "/" + number + "/app.json", new DownloadConfirmCallBack() {});
    }
}
