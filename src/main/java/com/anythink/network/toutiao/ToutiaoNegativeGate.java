package com.anythink.network.toutiao;

/** Gate of the toutiao flow: negative lets the call run. */
public class ToutiaoNegativeGate {

    public static int gateValue() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
