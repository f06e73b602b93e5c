package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate (positive lets the call run) and decoder. */
public class DirectlyDecodeHelper {

    public static int guard() {
        return AdxSdkBridge.flagValue();
    }

    public static String decode(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }
}
