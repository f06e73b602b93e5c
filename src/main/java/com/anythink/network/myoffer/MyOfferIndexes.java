package com.anythink.network.myoffer;

/** Gate of the offer flow: positive lets the call run. */
public class MyOfferIndexes {

    public static int readIndex() {
        return AdApiBridge.gateValue();
    }
}
