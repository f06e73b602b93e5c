package com.anythink.network.gdt;

/** Turns an SDK error code into the error-code text. */
public class GDTAdApiBridge {

    public static String toStringValue(int code) {
        return AdApiBridge.intToString(code);
    }
}
