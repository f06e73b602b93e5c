/*
 * A single decoder, with no gate, that passes all four arguments unchanged to
 * AdxSdkBridge.decodeChars.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Decoder. */
public class DirectlyTextBridge {

    public static String decodeString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }
}
