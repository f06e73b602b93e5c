package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class _u6dfu6e1u6e2u6e5u6e6 {

    public static int _\u06e8\u06e6\u06e1\u06e2() {
        return AdxSdkBridge.flagValue();
    }
}
