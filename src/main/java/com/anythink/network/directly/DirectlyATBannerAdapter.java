/*
 * Keeps AdxATBannerAdapter behaviour and overrides only the network name, built on each call by
 * passing the stored 8-entry short array, offset 0 and the value 1737 to AdApiBridge.decodeChars.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATBannerAdapter;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;

public class DirectlyATBannerAdapter extends AdxATBannerAdapter {
    private static final short[] nameChars = {1677, 1696, 1723, 1708, 1706, 1725, 1701, 1712};

    @Override
    public String getNetworkName() {
        return AdApiBridge.decodeChars(loadNameChars(), 0, 8, 1737);
    }

    /**
     * The check here is inverted: a zero or negative ToutiaoAdBridge.seed() yields the array, and
     * a positive one yields null.
     */
    public static short[] loadNameChars() {
        int b = ToutiaoAdBridge.seed();
        // The encoded name is only handed out when the seed check passes.
        if (b <= 0) {
            return nameChars;
        }
        return null;
    }
}
