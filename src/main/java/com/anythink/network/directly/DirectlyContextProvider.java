/*
 * Static wrappers over java.util.List, String, boxing and toutiao SDK ad and slot calls. Every
 * gate method here returns guardValue(), which reads AdxSdkBridge.flagValue(). The wrappers that
 * make their call themselves run it only when that value is above zero, and otherwise do nothing
 * or return null, 0 or false. The hash methods forward to AdxSdkBridge.hashOf with no gate here,
 * and aliases such as addItem, packBytes, networkInfoOf, isSame and sizeOf delegate to one base
 * method.
 */
package com.anythink.network.directly;

import android.app.Activity;

import com.anythink.network.adx.AdxSdkBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Map;

/** Gates (positive lets the call run), decoders and wrappers. */
public class DirectlyContextProvider {

    /**
     * Feeds the gate methods from checkValue through seed; DirectlyBridge, DirectlyHelper and
     * CallHelper reach build, stringEquals and setExpressViewAcceptedSize here, so they depend on
     * this gate too.
     */
    public static int guardValue() {
        return AdxSdkBridge.flagValue();
    }

    public static int checkValue() {
        return guardValue();
    }

    public static int contextFlag() {
        return guardValue();
    }

    public static int contextGuard() {
        return guardValue();
    }

    public static int contextState() {
        return guardValue();
    }

    public static int contextStatus() {
        return guardValue();
    }

    public static int flagValue() {
        return guardValue();
    }

    public static int flowState() {
        return guardValue();
    }

    public static int gateValue() {
        return guardValue();
    }

    public static int getContext() {
        return guardValue();
    }

    public static int getContextFlag() {
        return guardValue();
    }

    public static int getContextGuard() {
        return guardValue();
    }

    public static int getContextState() {
        return guardValue();
    }

    public static int getFlag() {
        return guardValue();
    }

    public static int getSeed() {
        return guardValue();
    }

    public static int getState() {
        return guardValue();
    }

    public static int guard3() {
        return guardValue();
    }

    public static int key() {
        return guardValue();
    }

    public static int nextSeed() {
        return guardValue();
    }

    public static int opaqueInt() {
        return guardValue();
    }

    public static int probe() {
        return guardValue();
    }

    public static int probeCount() {
        return guardValue();
    }

    public static int seed() {
        return guardValue();
    }

    /**
     * decode, decodeName, decodeRange, decodeString and getString forward their arguments
     * unchanged to AdxSdkBridge.decodeChars.
     */
    public static String decode(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String decodeName(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String decodeRange(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String decodeString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String getString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static void add(Object list, Object element) {
        // A fixed-size list throws UnsupportedOperationException; with a closed gate the element
        // is dropped without notice.
        if (guardValue() > 0) ((List) list).add(element);
    }

    public static void addItem(Object list, Object element) {
        add(list, element);
    }

    public static void listAdd(Object list, Object element) {
        add(list, element);
    }

    public static void bindDownloadListener(Object ad, Object listener) {
        // Sets the download listener of an express ad, while setAppDownloadListener below does the
        // same for a TTInteractionAd.
        if (guardValue() > 0) ((TTNativeExpressAd) ad).setDownloadListener((TTAppDownloadListener) listener);
    }

    public static void setExpressAppDownloadListener(Object ad, Object listener) {
        bindDownloadListener(ad, listener);
    }

    /**
     * The listener may be null, which clears it.
     */
    public static void setAppDownloadListener(Object ad, Object listener) {
        if (guardValue() > 0) ((TTInteractionAd) ad).setDownloadListener((TTAppDownloadListener) listener);
    }

    public static String booleanToString(boolean value) {
        // String.valueOf(true) gives "true"; a closed gate gives null rather than "false", so
        // callers should check for null before comparing the result.
        if (guardValue() > 0) return String.valueOf(value);
        return null;
    }

    public static String getVerifyText(boolean value) {
        return booleanToString(value);
    }

    public static Integer boxInt(int value) {
        // Integer.valueOf(5) gives a boxed 5; a closed gate gives null, which throws
        // NullPointerException if unboxed.
        if (guardValue() > 0) return Integer.valueOf(value);
        return null;
    }

    public static AdSlot build(Object builder) {
        // A closed gate gives null and leaves the builder as it was.
        if (guardValue() > 0) return ((AdSlot.Builder) builder).build();
        return null;
    }

    public static Object elementAt(Object list, int index) {
        // Valid indices run from 0 to size() - 1, so get(2) on a two-element list throws
        // IndexOutOfBoundsException; a closed gate gives null for any index.
        if (guardValue() > 0) return ((List) list).get(index);
        return null;
    }

    public static Object packBytes(Object list, int index) {
        return elementAt(list, index);
    }

    public static Map getAdInfo(Object ad) {
        // A closed gate gives null rather than an empty map.
        if (guardValue() > 0) return ((TTNativeExpressAd) ad).getMediaExtraInfo();
        return null;
    }

    public static Map networkInfoOf(Object ad) {
        return getAdInfo(ad);
    }

    public static int hashOf(Object s) {
        // hashOf, getFormatCode and keyOf apply no gate here and pass the same argument to
        // AdxSdkBridge.hashOf, so they give the same number.
        return AdxSdkBridge.hashOf(s);
    }

    public static int getFormatCode(Object s) {
        return AdxSdkBridge.hashOf(s);
    }

    public static int keyOf(Object s) {
        return AdxSdkBridge.hashOf(s);
    }

    public static boolean stringEquals(Object a, Object b) {
        // Calls equals on a, so a null a throws NullPointerException while a null b gives false;
        // stringEquals("x", "x") is true, and a closed gate gives false.
        if (guardValue() > 0) return a.equals(b);
        return false;
    }

    public static boolean isFormat(Object a, Object b) {
        return stringEquals(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return stringEquals(a, b);
    }

    public static boolean textEquals(Object a, Object b) {
        return stringEquals(a, b);
    }

    public static int size(Object list) {
        // A closed gate gives 0, so a loop bounded by this size makes no passes.
        if (guardValue() > 0) return ((List) list).size();
        return 0;
    }

    public static int libInterface(Object list) {
        return size(list);
    }

    public static int listSize(Object list) {
        return size(list);
    }

    public static int sizeOf(Object list) {
        return size(list);
    }

    public static void loadBannerExpressAd(Object adNative, Object slot, Object listener) {
        // Starts a banner express load; listener must be a NativeExpressAdListener or the cast
        // throws.
        if (guardValue() > 0) ((TTAdNative) adNative).loadBannerExpressAd((AdSlot) slot, (TTAdNative.NativeExpressAdListener) listener);
    }

    public static AdSlot.Builder setExpressViewAcceptedSize(Object builder, float width, float height) {
        // Width and height pass through as floats; a closed gate returns null and leaves the
        // builder unchanged.
        if (guardValue() > 0) return ((AdSlot.Builder) builder).setExpressViewAcceptedSize(width, height);
        return null;
    }

    public static AdSlot.Builder setExpressSize(Object builder, float width, float height) {
        return setExpressViewAcceptedSize(builder, width, height);
    }

    public static void showFullScreenAd(Object ad, Object activity) {
        // activity must be an Activity or the cast throws.
        if (guardValue() > 0) ((TTFullScreenVideoAd) ad).showFullScreenVideoAd((Activity) activity);
    }

    public static void showInteractionAd(Object ad, Object activity) {
        if (guardValue() > 0) ((TTInteractionAd) ad).showInteractionAd((Activity) activity);
    }
}
