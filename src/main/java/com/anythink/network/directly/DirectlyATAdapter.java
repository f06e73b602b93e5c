/*
 * Keeps all AdxATAdapter behaviour and overrides only the network name, which is rebuilt on each
 * call from the stored short array via DirectlyContextProvider.decodeString.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATAdapter;
import com.anythink.network.myoffer.CodeHelper;

public class DirectlyATAdapter extends AdxATAdapter {
    private static final short[] nameChars = {1033, 1060, 1087, 1064, 1070, 1081, 1057, 1076};

    @Override
    public String getNetworkName() { return DirectlyContextProvider.decodeString(loadNameChars(), 0, 8, 1101); }

    /**
     * Hands back the array only when CodeHelper.nextSeed() is zero or positive, and null for a
     * negative seed.
     */
    public static short[] loadNameChars() {
        int start = CodeHelper.nextSeed();
        // The encoded name is only handed out when the seed check passes.
        if (start >= 0) {
            return nameChars;
        }
        return null;
    }
}
