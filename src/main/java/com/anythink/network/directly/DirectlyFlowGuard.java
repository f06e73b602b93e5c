package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;

/** Gates: guard lets the call run when negative, guardValue and value when positive. */
public class DirectlyFlowGuard {

    public static int guard() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static int guardValue() {
        return AdxSdkBridge.flagValue();
    }

    public static int value() {
        return AdxSdkBridge.flagValue();
    }
}
