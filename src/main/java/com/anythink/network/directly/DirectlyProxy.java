package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate (positive lets the call run) and decoder. */
public class DirectlyProxy {

    public static int getSeed() {
        return AdxSdkBridge.flagValue();
    }

    public static String decodeString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }
}
