/*
 * Forwarders for the toutiao adapters: flowKey and getSeed read ToutiaoAdBridge.getGuardValue(),
 * the decoders go to AdxSdkBridge.decodeChars, and the rest go to DirectlyByteUtil or
 * DirectlyContextProvider. Each forwarded call follows its target's gate, so stringEquals opens on
 * a positive value while isEmpty, parseInt and densityOf's target wrappers are gated in their own
 * classes.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;

/** Gates (negative lets the call run), decoders and wrappers of the toutiao adapters. */
public class DirectlyHelper {

    public static int flowKey() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static int getSeed() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static String decode(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String decodeChars(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static float densityOf(Object displayMetrics) {
        return DirectlyByteUtil.getDensity(displayMetrics);
    }

    public static boolean isEmpty(Object s) {
        return DirectlyByteUtil.isEmpty(s);
    }

    public static int parseInt(Object s) {
        return DirectlyByteUtil.parseInt(s);
    }

    public static boolean stringEquals(Object a, Object b) {
        return DirectlyContextProvider.stringEquals(a, b);
    }
}
