package com.anythink.network.myoffer;

/** Gate of the offer flow and the load error code. */
public class MyOfferErrorHelper {

    public static int guardValue() {
        return AdApiBridge.gateValue();
    }

    public static String getLoadErrorCode() {
        return AdApiBridge.emptyString();
    }
}
