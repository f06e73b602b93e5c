package com.anythink.network.myoffer;

/** Gate of the offer flow: positive lets the call run. */
public class _u6dfu6e1u6e2u6e7u6e5 {

    public static int \u06e6\u06e3\u06e0\u06e7() {
        return AdApiBridge.gateValue();
    }
}
