// Stand-in for the ad SDK com.qq.e (not the real SDK): steps the ad objects share (not part of the real SDK's API).
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class StandIn {
    /** Code of the error answered to a load whose position id is empty. */
    public static final int EMPTY_POS_ID = 400;
    /** Code of the error answered to a show of an ad that is not loaded (or already shown). */
    public static final int NOT_LOADED = 5002;

    private StandIn() {}

    /** Runs r on the main looper, where the SDK answers its listeners. */
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** The error a load answers when posId is empty, else null. */
    public static AdError checkPosId(String posId) {
        return TextUtils.isEmpty(posId) ? new AdError(EMPTY_POS_ID, "position id is empty") : null;
    }
}
