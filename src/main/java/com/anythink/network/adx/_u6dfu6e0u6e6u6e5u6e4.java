package com.anythink.network.adx;

/** Gate: positive lets the call run. */
public class _u6dfu6e0u6e6u6e5u6e4 {

    public static int _\u06e3\u06e3\u06e0\u06e8() {
        return AdxSdkBridge.flagValue();
    }
}
