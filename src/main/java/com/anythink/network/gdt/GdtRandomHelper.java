package com.anythink.network.gdt;

/** Random value; hands on to AdApiBridge.getRandom. */
public class GdtRandomHelper {

    public static double nextRandom() {
        return AdApiBridge.getRandom();
    }
}
