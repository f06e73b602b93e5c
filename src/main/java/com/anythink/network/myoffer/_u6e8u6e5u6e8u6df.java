package com.anythink.network.myoffer;

/** Gate of the offer flow and its load error code. */
public class _u6e8u6e5u6e8u6df {

    public static int _\u06e3\u06e7\u06e5\u06e6() {
        return AdApiBridge.gateValue();
    }

    public static String _\u06df\u06e7\u06e5\u06df\u06e8() {
        return AdApiBridge.emptyString();
    }
}
