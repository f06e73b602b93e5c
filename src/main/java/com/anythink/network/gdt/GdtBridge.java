/*
 * Static pass-throughs for the native adapter. Each method hands its untyped arguments to one
 * AdApiBridge member and returns that result unchanged. getSdkVersion reads
 * AdApiBridge.getNetworkVersion.
 */
package com.anythink.network.gdt;

/** Native-adapter helpers; each hands on to an AdApiBridge member. */
public class GdtBridge {

    public static boolean containsKey(Object map, Object key) {
        return AdApiBridge.containsKey(map, key);
    }

    public static String getNetworkName(Object initManager) {
        return AdApiBridge.getNetworkName(initManager);
    }

    public static String getSdkVersion(Object initManager) {
        return AdApiBridge.getNetworkVersion(initManager);
    }

    public static Class getAdapterClass(Object obj) {
        return AdApiBridge.getClassOf(obj);
    }

    public static String getSimpleName(Object cls) {
        return AdApiBridge.getSimpleName(cls);
    }
}
