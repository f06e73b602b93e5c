package com.anythink.network.toutiao;

import com.anythink.network.pangle.BuildConfig;

/** Constants of the toutiao adapters. */
public class TTATConst {
    /** The SDK version this adapter build is made for. */
    public static String getNetworkVersion() {
        return BuildConfig.SDK_VERSION_NAME;
    }
}
