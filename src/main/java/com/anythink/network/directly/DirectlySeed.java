package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class DirectlySeed {

    public static int seed() {
        return AdxSdkBridge.flagValue();
    }
}
