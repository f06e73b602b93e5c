package com.anythink.network.myoffer;

/** Load error code (empty). */
public class MyOfferErrorCodes {

    public static String loadErrorCode() {
        return AdApiBridge.emptyString();
    }
}
