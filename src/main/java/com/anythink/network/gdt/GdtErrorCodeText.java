package com.anythink.network.gdt;

/** Turns an SDK error code into the error-code text. */
public class GdtErrorCodeText {

    public static String toErrorCode(int code) {
        return AdApiBridge.intToString(code);
    }
}
