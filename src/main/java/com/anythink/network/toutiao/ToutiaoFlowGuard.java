package com.anythink.network.toutiao;

/** Gates of the toutiao flow: negative lets the call run. */
public class ToutiaoFlowGuard {

    public static int guardValue() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static int value() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
