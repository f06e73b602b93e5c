// Stand-in for the host mediation SDK (not the real SDK): offer counter: adds clicks and shows per offer id.
package com.anythink.core.common.d;

import java.util.HashMap;
import java.util.Map;

public class a {
    private final Map<String, int[]> counts = new HashMap<String, int[]>();

    public synchronized void a(String offerId, int clicks, int shows) {
        int[] c = a(offerId);
        c[0] += clicks;
        c[1] += shows;
    }

    /** {clicks, shows} recorded for the offer. */
    public synchronized int[] a(String offerId) {
        int[] c = counts.get(offerId);
        if (c == null) {
            counts.put(offerId, c = new int[2]);
        }
        return c;
    }
}
