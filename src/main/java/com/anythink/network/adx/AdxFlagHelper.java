package com.anythink.network.adx;

/** Gate: positive lets the call run. */
public class AdxFlagHelper {

    public static int getFlag() {
        return AdxSdkBridge.flagValue();
    }
}
