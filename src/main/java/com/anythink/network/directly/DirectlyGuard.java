package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;

/** Gates (getGuard lets the call run when positive, readGuard when negative) and a stack trace text. */
public class DirectlyGuard {

    public static int getGuard() {
        return AdxSdkBridge.flagValue();
    }

    public static int readGuard() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static String stackTraceString(Object throwable) {
        return DirectlyByteUtil.stackTraceOf(throwable);
    }
}
