package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class DirectlyBranchGuard {

    public static int guardValue() {
        return AdxSdkBridge.flagValue();
    }
}
