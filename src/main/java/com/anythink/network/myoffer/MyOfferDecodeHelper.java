package com.anythink.network.myoffer;

/** Gate of the offer flow and a short[] range decoder. */
public class MyOfferDecodeHelper {

    public static int guard() {
        return AdApiBridge.gateValue();
    }

    public static String decode(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }
}
