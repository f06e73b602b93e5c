package com.anythink.network.adx;

/** Gate: positive lets the call run. */
public class AdxSeed {

    public static int seed() {
        return AdxSdkBridge.flagValue();
    }
}
