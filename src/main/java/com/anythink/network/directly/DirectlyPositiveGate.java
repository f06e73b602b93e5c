package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class DirectlyPositiveGate {

    public static int gateValue() {
        return AdxSdkBridge.flagValue();
    }
}
