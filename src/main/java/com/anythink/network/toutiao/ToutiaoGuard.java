package com.anythink.network.toutiao;

/** Gates of the toutiao flow: negative lets the call run. */
public class ToutiaoGuard {

    public static int currentValue() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static int getGuard() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
