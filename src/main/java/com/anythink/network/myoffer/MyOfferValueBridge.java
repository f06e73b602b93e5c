/*
 * Pass-throughs for the toutiao native adapter: short[] range decoding, string conversion, a
 * shared empty-string value, and a density read gated by AdApiBridge.gateValue().
 */
package com.anythink.network.myoffer;

import android.util.DisplayMetrics;

/** Wrappers of the toutiao native adapter. */
public class MyOfferValueBridge {

    public static String getErrorMessage(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }

    public static String decodeValue(Object o) {
        return AdApiBridge.stringValueOf(o);
    }

    public static float getDensity(Object dm) {
        // Gives 0 when the gate is not positive, so a caller scaling by it gets 0. Otherwise dm
        // must be a DisplayMetrics, for example density 3.0 on a 480 dpi screen.
        if (AdApiBridge.gateValue() > 0) return ((DisplayMetrics) dm).density;
        return 0;
    }

    public static String getErrorCode() {
        return AdApiBridge.emptyString();
    }
}
