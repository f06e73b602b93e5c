package com.anythink.network.gdt;

/** Interstitial helpers; each hands on to an AdApiBridge member. */
public class GdtCallHelper {

    public static void releaseAd(Object ad) {
        AdApiBridge.destroyAd(ad);
    }

    public static String toErrorCodeString(int code) {
        return AdApiBridge.intToString(code);
    }
}
