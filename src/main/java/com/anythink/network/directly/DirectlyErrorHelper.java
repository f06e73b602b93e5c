package com.anythink.network.directly;

import com.anythink.network.toutiao.ToutiaoAdBridge;

/** Gate (negative lets the call run) and the message of a Throwable. */
public class DirectlyErrorHelper {

    public static int guardValue() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static String getThrowableMessage(Object throwable) {
        if (guardValue() < 0) return ((Throwable) throwable).getMessage();
        return null;
    }
}
