package com.anythink.network.toutiao;

/** Constants of the toutiao adapters. */
public class TTATConst {
    static final String SDK_VERSION = "1.0.0";

    public static String getNetworkVersion() {
        return SDK_VERSION;
    }
}
