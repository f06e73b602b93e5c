// Stand-in for the host ad engine (not the real SDK): readable-named twin of b_2 for an ad's extra (network-info) map.
package com.anythink.basead;

import java.util.Map;

public class AdInfoUtils {
    public static Map<String, Object> getExtraMap(Object ad) {
        return b_2.a((com.anythink.basead.e.b_2) ad);
    }
}
