/*
 * Static pass-throughs used by the toutiao loads: gate values, short[] range decoding, string
 * conversion, the shared empty-string value, display metrics, full-screen video loading, ad count
 * and orientation. The gate methods all return AdApiBridge.gateValue(), and the three string
 * converters make the same stringValueOf call. toLayoutParams is the one member with a branch of
 * its own.
 */
package com.anythink.network.myoffer;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

/** Gates of the offer flow (positive lets the call run), decoders and wrappers of the toutiao loads. */
public class MyOfferBridge {

    public static int flowKey() {
        return AdApiBridge.gateValue();
    }

    public static int getSeed() {
        return AdApiBridge.gateValue();
    }

    public static int myOfferGuard() {
        return AdApiBridge.gateValue();
    }

    public static int nextSeed() {
        return AdApiBridge.gateValue();
    }

    public static String decode(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }

    public static String decodeString(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }

    public static String asString(Object o) {
        return AdApiBridge.stringValueOf(o);
    }

    public static String stringOf(Object o) {
        return AdApiBridge.stringValueOf(o);
    }

    public static String stringValueOf(Object o) {
        return AdApiBridge.stringValueOf(o);
    }

    /**
     * defaultMessage and getErrorCode return the same AdApiBridge.emptyString() value.
     */
    public static String defaultMessage() {
        return AdApiBridge.emptyString();
    }

    public static String getErrorCode() {
        return AdApiBridge.emptyString();
    }

    public static DisplayMetrics displayMetricsOf(Object resources) {
        return AdApiBridge.getDisplayMetrics(resources);
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        return AdApiBridge.getDisplayMetrics(resources);
    }

    public static void loadFullScreenVideoAd(Object adNative, Object adSlot, Object listener) {
        AdApiBridge.loadFullScreenVideoAd(adNative, adSlot, listener);
    }

    public static void logError(Object t) {
        AdApiBridge.printStackTrace(t);
    }

    /**
     * This member goes to com.anythink.network.gdt.AdApiBridge, not to this package's AdApiBridge
     * like its neighbours.
     */
    public static void setAdCount(Object builder, int count) {
        com.anythink.network.gdt.AdApiBridge.setAdCount(builder, count);
    }

    public static void setOrientation(Object builder, int orientation) {
        AdApiBridge.setOrientation(builder, orientation);
    }

    /**
     * The screen size as layout params: width and height in pixels.
     */
    public static Object toLayoutParams(Object dm) {
        // Returns null when the gate is zero or negative, so callers must handle null. Otherwise
        // dm must be a DisplayMetrics, or the cast throws ClassCastException. For a 1080 by 1920
        // pixel screen, the params are 1080 wide and 1920 high, in pixels.
        if (AdApiBridge.gateValue() > 0)
            return new ViewGroup.LayoutParams(((DisplayMetrics) dm).widthPixels, ((DisplayMetrics) dm).heightPixels);
        return null;
    }

    public static Object[] toArray(Object list, Object array) {
        return AdApiBridge.listToArray(list, array);
    }
}
