package com.anythink.network.adx;

/** Decoder and map lookup of the toutiao adapter. */
public class AdxBridge {

    public static String decodeString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static Object getMapValue(Object map, Object key) {
        return AdxSdkBridge.mapGet(map, key);
    }
}
