package com.anythink.network.toutiao;

/** Gate of the toutiao flow: negative lets the call run. */
public class _u6dfu6e1u6e8u6e7u6e5 {

    public static int _\u06e4\u06e7\u06e2\u06e2() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
