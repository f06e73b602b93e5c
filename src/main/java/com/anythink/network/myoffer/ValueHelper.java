package com.anythink.network.myoffer;

import android.util.DisplayMetrics;

/** Gate of the offer flow and wrappers of the toutiao banner. */
public class ValueHelper {

    public static int checkValue() {
        return AdApiBridge.gateValue();
    }

    public static String defaultString() {
        return AdApiBridge.emptyString();
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        return AdApiBridge.getDisplayMetrics(resources);
    }

    public static String toStringValue(Object o) {
        return AdApiBridge.stringValueOf(o);
    }
}
