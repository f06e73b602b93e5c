// Stand-in for the host ad engine (not the real SDK): builds the network-info map of a loader or an ad.
package com.anythink.basead;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static Map<String, Object> a(com.anythink.basead.e.b_2 loader) {
        return a(loader.getAdInfo());
    }

    public static Map<String, Object> a(com.anythink.core.common.e.i info) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("placement_id", info.getPlacementId());
        map.put("offer_id", info.j());
        map.put("offer_type", info.h());
        return map;
    }
}
