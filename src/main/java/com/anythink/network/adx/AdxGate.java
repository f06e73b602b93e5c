package com.anythink.network.adx;

/** Gate: positive lets the call run. */
public class AdxGate {

    public static int gateValue() {
        return AdxSdkBridge.flagValue();
    }
}
