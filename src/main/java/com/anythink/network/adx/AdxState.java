package com.anythink.network.adx;

/** Gate: positive lets the call run. */
public class AdxState {

    public static int getState() {
        return AdxSdkBridge.flagValue();
    }
}
