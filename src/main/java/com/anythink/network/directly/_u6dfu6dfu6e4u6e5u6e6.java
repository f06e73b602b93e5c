package com.anythink.network.directly;

import com.anythink.network.toutiao.ToutiaoAdBridge;

/** Gate: negative lets the call run. */
public class _u6dfu6dfu6e4u6e5u6e6 {

    public static int _\u06e1\u06e5\u06e6() {
        return ToutiaoAdBridge.getGuardValue();
    }
}
