package com.anythink.network.adx;

/** Gates: positive lets the call run. */
public class AdxFlowGuard {

    public static int guardValue() {
        return AdxSdkBridge.flagValue();
    }

    public static int value() {
        return AdxSdkBridge.flagValue();
    }
}
