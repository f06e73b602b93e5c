// Stand-in for the ad SDK com.qq.e (not the real SDK): SDK init and its manager.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;
import java.util.Map;

public final class GDTAdSdk {
    private static String appId;

    private static final IGDTAdManager MANAGER = new IGDTAdManager() {
        @Override
        public String getSDKInfo(String posId) { return "appId=" + appId + ";posId=" + posId; }

        @Override
        public String getBuyerId(Map<String, Object> extras) { return "appId=" + appId + ";extras=" + extras; }
    };

    private GDTAdSdk() {}

    /** Stores the app id; an empty one is refused with IllegalArgumentException. */
    public static void init(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) throw new IllegalArgumentException("GDTAdSdk.init: app id is empty");
        GDTAdSdk.appId = appId;
    }

    public static IGDTAdManager getGDTAdManger() { return MANAGER; }
}
