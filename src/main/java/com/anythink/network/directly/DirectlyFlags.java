package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class DirectlyFlags {

    public static int readFlag() {
        return AdxSdkBridge.flagValue();
    }
}
