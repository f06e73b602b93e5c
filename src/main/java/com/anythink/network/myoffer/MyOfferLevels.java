package com.anythink.network.myoffer;

/** Gate of the offer flow and the load error code. */
public class MyOfferLevels {

    public static int readLevel() {
        return AdApiBridge.gateValue();
    }

    public static String errorCode() {
        return AdApiBridge.emptyString();
    }
}
