package com.anythink.network.adx;

/** Gate (positive lets the call run) and state key. */
public class StateKeys {

    public static int getGuard() {
        return AdxSdkBridge.flagValue();
    }

    public static int stateKey(Object s) {
        return AdxSdkBridge.hashOf(s);
    }
}
