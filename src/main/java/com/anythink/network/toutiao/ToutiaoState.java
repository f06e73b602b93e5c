package com.anythink.network.toutiao;

/** Gate of the toutiao flow: negative lets the call run. */
public class ToutiaoState {

    public static int getState() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
