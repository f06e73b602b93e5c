package com.anythink.network.adx;

/** Gate: positive lets the call run. */
public class AdxCounter {

    public static int readCount() {
        return AdxSdkBridge.flagValue();
    }
}
