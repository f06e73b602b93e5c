package com.anythink.network.myoffer;

/** Gate of the offer flow: positive lets the call run. */
public class MyOfferFlowGuard {

    public static int guardValue() {
        return AdApiBridge.gateValue();
    }
}
