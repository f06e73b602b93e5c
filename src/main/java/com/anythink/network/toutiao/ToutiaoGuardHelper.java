package com.anythink.network.toutiao;

/** Gate of the toutiao flow: negative lets the call run. */
public class ToutiaoGuardHelper {

    public static int guard() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
