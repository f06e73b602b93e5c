package com.anythink.network.gdt;

/** Turns an SDK error code into the error-code text. */
public class ErrorCodes {

    public static String toErrorCode(int code) {
        return AdApiBridge.intToString(code);
    }
}
