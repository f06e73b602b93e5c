/*
 * Static pass-throughs for the toutiao adapters: each method hands its arguments unchanged to
 * AdxSdkBridge, except setMediaExtra, which goes to the GDT package's AdApiBridge. None of them
 * holds state, so they can be called in any order.
 */
package com.anythink.network.adx;

import com.anythink.network.gdt.AdApiBridge;
import com.bytedance.sdk.openadsdk.AdSlot;

/** Gate (positive lets the call run), decoder and wrappers of the toutiao adapters. */
public class AdxHelper {

    /**
     * Draws on the same AdxSdkBridge.flagValue() as AdxGate, AdxSeed and AdxState, so a change
     * there moves every one of these gates together.
     */
    public static int flowKey() {
        return AdxSdkBridge.flagValue();
    }

    public static String decode(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static Object getMapValue(Object map, Object key) {
        return AdxSdkBridge.mapGet(map, key);
    }

    /**
     * getMapValue and mapGet both forward to AdxSdkBridge.mapGet, so either name gives the same
     * lookup.
     */
    public static Object mapGet(Object map, Object key) {
        return AdxSdkBridge.mapGet(map, key);
    }

    public static String[] split(Object s, Object regex) {
        return AdxSdkBridge.splitString(s, regex);
    }

    public static boolean toBoolean(Object value) {
        return AdxSdkBridge.toBoolean(value);
    }

    public static AdSlot.Builder setSupportDeepLink(Object builder, boolean value) {
        return AdxSdkBridge.setSupportDeepLink(builder, value);
    }

    public static AdSlot.Builder setMediaExtra(Object builder, Object unitId) {
        return AdApiBridge.setMediaExtra(builder, unitId);
    }
}
