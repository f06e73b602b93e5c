package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class DirectlyOffsets {

    public static int readOffset() {
        return AdxSdkBridge.flagValue();
    }
}
