// Stand-in for the host ad engine (not the real SDK): a load error as the readable-named callbacks get it.
package com.anythink.basead.error;

public class AdLoadError {
    private final String code;
    private final String desc;

    public AdLoadError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
