package com.anythink.network.gdt;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAdManager;

/** Slot-building helpers of the toutiao loads; each hands on to an existing member. */
public class GdtHelper {

    public static String decode(short[] src, int offset, int len, int key) {
        return AdApiBridge.decodeChars(src, offset, len, key);
    }

    public static String decodeString(short[] src, int offset, int len, int key) {
        return AdApiBridge.decodeChars(src, offset, len, key);
    }

    public static TTAdManager getAdManager() {
        return AdApiBridge.getTTAdManager();
    }

    public static int heightPixelsOf(Object dm) {
        return AdApiBridge.getDisplayHeight(dm);
    }

    public static int getHeight(Object params) {
        return AdapterHelper.getHeight(params);
    }

    public static void setAdCount(Object builder, int count) {
        AdApiBridge.setAdCount(builder, count);
    }

    /** An int slot option set after the ad count (which it must keep): the orientation. */
    public static void setOrientation(Object builder, int orientation) {
        com.anythink.network.myoffer.AdApiBridge.setOrientation(builder, orientation);
    }

    public static void setUserIdOption(Object builder, Object userId) {
        AdxSdkBridge.setUserId(builder, userId);
    }
}
