package com.anythink.network.gdt;

/** Random value; hands on to AdApiBridge.getRandom. */
public class GdtMathHelper {

    public static double randomValue() {
        return AdApiBridge.getRandom();
    }
}
