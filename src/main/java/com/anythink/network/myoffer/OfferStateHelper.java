package com.anythink.network.myoffer;

/** Gate of the offer flow: positive lets the call run. */
public class OfferStateHelper {

    public static int getState() {
        return AdApiBridge.gateValue();
    }
}
