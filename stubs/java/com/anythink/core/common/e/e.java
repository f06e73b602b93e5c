// Stand-in for the host mediation SDK (not the real SDK): request record; j() is its request id.
package com.anythink.core.common.e;

public class e {
    private final String requestId;

    public e(String requestId) {
        this.requestId = requestId;
    }

    public String j() {
        return requestId;
    }
}
