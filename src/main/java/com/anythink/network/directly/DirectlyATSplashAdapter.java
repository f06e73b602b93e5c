package com.anythink.network.directly;

import com.anythink.network.adx.AdxATSplashAdapter;

public class DirectlyATSplashAdapter extends AdxATSplashAdapter {
    private static final short[] nameChars = {2670, 2627, 2648, 2639, 2633, 2654, 2630, 2643};

    @Override
    public String getNetworkName() {
        // Offset 0 and count 8 span the whole array; keep them in step with nameChars.
        return DirectlyContextProvider.decodeString(loadNameChars(), 0, 8, 2602);
    }

    public static short[] loadNameChars() {
        int seed = DirectlyContextProvider.seed();
        // The encoded name is only handed out when the seed check passes.
        if (seed > 0) {
            return nameChars;
        }
        return null;
    }
}
