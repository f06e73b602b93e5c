package com.anythink.network.myoffer;

/** Gate of the offer flow and its load error code. */
public class MyOfferFlowGate {

    public static int gateValue() {
        return AdApiBridge.gateValue();
    }

    public static String loadErrorCode() {
        return AdApiBridge.emptyString();
    }
}
