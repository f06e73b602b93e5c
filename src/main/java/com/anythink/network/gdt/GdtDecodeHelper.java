package com.anythink.network.gdt;

/** Hands a short[] range on to AdApiBridge.decodeChars. */
public class GdtDecodeHelper {

    public static String decode(short[] src, int offset, int len, int key) {
        return AdApiBridge.decodeChars(src, offset, len, key);
    }
}
