package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class DirectlyGuardHelper {

    public static int guard() {
        return AdxSdkBridge.flagValue();
    }
}
