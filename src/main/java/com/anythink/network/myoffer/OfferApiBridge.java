package com.anythink.network.myoffer;

/** Gate of the offer flow and the load error code. */
public class OfferApiBridge {

    public static int getFlag() {
        return AdApiBridge.gateValue();
    }

    public static String getErrorMessage() {
        return AdApiBridge.emptyString();
    }
}
