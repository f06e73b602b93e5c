package com.anythink.network.directly;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import java.util.Map;

/** The media extra info of a toutiao splash ad. */
public class MediaExtraBridge {

    public static Map createMap(Object ad) {
        if (DirectlyContextProvider.guardValue() > 0) return ((TTSplashAd) ad).getMediaExtraInfo();
        return null;
    }
}
