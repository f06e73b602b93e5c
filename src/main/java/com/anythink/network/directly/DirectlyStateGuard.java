package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class DirectlyStateGuard {

    public static int value() {
        return AdxSdkBridge.flagValue();
    }
}
