package com.anythink.network.gdt;

/** Random value; hands on to AdApiBridge.getRandom. */
public class GdtAdBridge {

    public static double random() {
        return AdApiBridge.getRandom();
    }
}
