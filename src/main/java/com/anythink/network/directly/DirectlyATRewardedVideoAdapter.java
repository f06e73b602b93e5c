/*
 * Inherits AdxATRewardedVideoAdapter and replaces only getNetworkName, which hands the stored
 * 8-entry array, offset 0 and 1342 to CodeHelper.decodeString.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATRewardedVideoAdapter;
import com.anythink.network.myoffer.CodeHelper;

public class DirectlyATRewardedVideoAdapter extends AdxATRewardedVideoAdapter {
    private static final short[] nameChars = {1402, 1367, 1356, 1371, 1373, 1354, 1362, 1351};

    @Override
    public String getNetworkName() {
        return CodeHelper.decodeString(loadNameChars(), 0, 8, 1342);
    }

    /**
     * Returns the array when CodeHelper.nextSeed() is zero or positive, and null when it is
     * negative.
     */
    public static short[] loadNameChars() {
        int seed = CodeHelper.nextSeed();
        // The encoded name is only handed out when the seed check passes.
        if (seed >= 0) {
            return nameChars;
        }
        return null;
    }
}
