package com.anythink.network.myoffer;

/** Gate of the offer flow: positive lets the call run. */
public class MyOfferGate {

    public static int gateValue() {
        return AdApiBridge.gateValue();
    }
}
