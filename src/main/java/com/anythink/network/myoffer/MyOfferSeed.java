package com.anythink.network.myoffer;

/** Gate of the offer flow: positive lets the call run. */
public class MyOfferSeed {

    public static int seed() {
        return AdApiBridge.gateValue();
    }
}
