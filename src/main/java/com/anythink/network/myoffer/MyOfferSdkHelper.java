package com.anythink.network.myoffer;

import com.anythink.network.gdt.GDTATInitManager;

/** Gate of the offer flow and helpers of the native render log. */
public class MyOfferSdkHelper {

    public static int guard() {
        return AdApiBridge.gateValue();
    }

    public static String describeView(Object o) {
        return AdApiBridge.stringValueOf(o);
    }

    public static GDTATInitManager getInitManager() {
        return AdApiBridge.getGdtInitManager();
    }

    public static void log(Object tag, Object message) {
        AdApiBridge.log(tag, message);
    }
}
