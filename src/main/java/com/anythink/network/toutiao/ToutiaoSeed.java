package com.anythink.network.toutiao;

/** Gate of the toutiao flow: negative lets the call run. */
public class ToutiaoSeed {

    public static int seed() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
