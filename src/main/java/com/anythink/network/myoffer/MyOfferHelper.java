package com.anythink.network.myoffer;

/** Gates of the offer flow: positive lets the call run. */
public class MyOfferHelper {

    public static int flowKey() {
        return AdApiBridge.gateValue();
    }

    public static int getSeed() {
        return AdApiBridge.gateValue();
    }
}
