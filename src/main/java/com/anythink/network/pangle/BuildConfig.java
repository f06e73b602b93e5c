package com.anythink.network.pangle;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private static final short[] encodedStrings = {2782, 2770, 2768, 2707, 2780, 2771, 2756, 2761, 2773, 2772, 2771, 2774, 2707, 2771, 2776, 2761, 2762, 2770, 2767, 2774, 2707, 2765, 2780, 2771, 2778, 2769, 2776, 2238, 2217, 2208, 2217, 2221, 2239, 2217, 1147, 1143, 1141, 1078, 1145, 1142, 1121, 1132, 1136, 1137, 1142, 1139, 1078, 1142, 1149, 1132, 1135, 1143, 1130, 1139, 1078, 1128, 1145, 1142, 1151, 1140, 1149, 2919, 2940, 2923, 2940, 2915, 2915, 1632, 1663, 1633};

    // Returns the encoded string table, or null when the seed is negative.
    public static short[] getEncodedStrings(){
        int key = 1616;
        while(true) {
            key ^= 1633;
            switch(key) {
                case 0x31: if(DirectlyContextProvider.getSeed() >= 0) {
                    key = 1709;
                } else {
                    key = 1678;
                }
                break;
                case 204: return encodedStrings;
                case 239: return null;
            }
        }
    }

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = AdApiBridge.decodeString(getEncodedStrings(), 67, 3, 1617);

    @Deprecated
    public static final String APPLICATION_ID = DirectlyByteUtil.decodeString(getEncodedStrings(), 0, 27, 2749);

    public static final String SDK_VERSION_NAME = CodeHelper.decodeString(getEncodedStrings(), 61, 6, 2898);

    public static final String BUILD_TYPE = DirectlyByteUtil.decodeString(getEncodedStrings(), 27, 7, 2252);

    public static final String LIBRARY_PACKAGE_NAME = AdxSdkBridge.decodeString(getEncodedStrings(), 34, 27, 1048);
}
