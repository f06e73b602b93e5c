package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate: positive lets the call run. */
public class _u6dfu6e3u6e1u6e4u6e8 {

    public static int _\u06e3\u06e3\u06df\u06e1\u06df() {
        return AdxSdkBridge.flagValue();
    }
}
