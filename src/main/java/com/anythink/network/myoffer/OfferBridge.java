/*
 * Pass-throughs for the toutiao interstitial: a gate value, short[] range decoding, string
 * conversion, the shared empty-string value, density, express-ad interaction listener setup and
 * List.toArray.
 */
package com.anythink.network.myoffer;

/** Gate of the offer flow, decoders and wrappers of the toutiao interstitial. */
public class OfferBridge {

    public static int countValue() {
        return AdApiBridge.gateValue();
    }

    public static String decodeRange(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }

    public static String asString(Object o) {
        return AdApiBridge.stringValueOf(o);
    }

    public static String emptyString() {
        return AdApiBridge.emptyString();
    }

    public static float getDensity(Object dm) {
        // Goes through MyOfferValueBridge.getDensity, so it also returns 0 whenever that gate is
        // not positive.
        return MyOfferValueBridge.getDensity(dm);
    }

    public static void setNativeExpressInteractionListener(Object ad, Object listener) {
        AdApiBridge.setExpressInteractionListener(ad, listener);
    }

    public static Object[] toArray(Object list, Object array) {
        return AdApiBridge.listToArray(list, array);
    }
}
