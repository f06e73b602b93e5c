package com.anythink.network.adx;

/** Gate (positive lets the call run), decoder and state key. */
public class AdxFlowHelper {

    public static int guard() {
        return AdxSdkBridge.flagValue();
    }

    public static String decode(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static int stateKey(Object s) {
        return AdxSdkBridge.hashOf(s);
    }
}
