package com.anythink.network.gdt;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.CodeHelper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    // Must be initialized before the decoded constants below.
    private static final short[] encodedChars = {2910, 2898, 2896, 2835, 2908, 2899, 2884, 2889, 2901, 2900, 2899, 2902, 2835, 2899, 2904, 2889, 2890, 2898, 2895, 2902, 2835, 2906, 2905, 2889, 2070, 2049, 2056, 2049, 2053, 2071, 2049, 1603, 1615, 1613, 1550, 1601, 1614, 1625, 1620, 1608, 1609, 1614, 1611, 1550, 1614, 1605, 1620, 1623, 1615, 1618, 1611, 1550, 1607, 1604, 1620, 899, 920, 911, 920, 903, 903, 1533, 1506, 1532};
    @Deprecated
    public static final String APPLICATION_ID = DirectlyContextProvider.decodeString(loadEncodedChars(), 0, 24, 2877);
    public static final String BUILD_TYPE = CodeHelper.decodeString(loadEncodedChars(), 24, 7, 2148);
    public static final String LIBRARY_PACKAGE_NAME = DirectlyContextProvider.decodeString(loadEncodedChars(), 31, 24, 1568);
    public static final String SDK_VERSION_NAME = CodeHelper.decodeString(loadEncodedChars(), 55, 6, 950);
    public static final String VERSION_NAME = AdxSdkBridge.decodeString(loadEncodedChars(), 61, 3, 1484);

    public static short[] loadEncodedChars() {
        int seed = DirectlyByteUtil.seed();
        // The encoded data is only handed out when the seed check passes.
        if (seed <= 0) {
            return encodedChars;
        }
        return null;
    }
}
