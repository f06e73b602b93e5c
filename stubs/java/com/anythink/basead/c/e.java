// Stand-in for the host ad engine (not the real SDK): an engine error: a() its code, b() its message.
package com.anythink.basead.c;

public class e {
    private final String code;
    private final String message;

    public e(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String a() {
        return code;
    }

    public String b() {
        return message;
    }
}
