package com.anythink.network.gdt;

/** Turns an SDK error code into the error-code text. */
public class _u6e1u6e5u6e3u6e1 {

    public static String _\u06df\u06e6\u06e1\u06e7\u06e0(int code) {
        return AdApiBridge.intToString(code);
    }
}
