package com.anythink.network.myoffer;

/** Gate of the offer flow: positive lets the call run. */
public class OfferStateProbe {

    public static int probeSign() {
        return AdApiBridge.gateValue();
    }
}
