package com.anythink.network.directly;

import com.anythink.network.toutiao.ToutiaoAdBridge;

/** Gate: negative lets the call run. */
public class DirectlyNegativeGate {

    public static int gateValue() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
