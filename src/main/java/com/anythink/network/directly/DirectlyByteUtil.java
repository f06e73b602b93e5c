/*
 * Static wrappers around Android, JSON, JDK and toutiao or GDT SDK calls for the adapters. The
 * gate methods from byteFlag through sentinelValue each return guardValue(), which reads
 * ToutiaoAdBridge.getGuardValue(). The wrappers that make their call themselves skip it on a
 * closed gate and return null, 0 or false in its place. Aliases such as resolveContext,
 * initManager, hasNextItem, hexValue and toBytes delegate to a single base method.
 */
package com.anythink.network.directly;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.myoffer.MyOfferValueBridge;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

/** Gates (negative lets the call run; getState is the one positive gate), decoders and wrappers. */
public class DirectlyByteUtil {

    /**
     * Shared source for the gate methods below, so editing it changes every one of them except
     * getState.
     */
    public static int guardValue() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static int byteFlag() {
        return guardValue();
    }

    public static int byteGuard() {
        return guardValue();
    }

    public static int byteState() {
        return guardValue();
    }

    public static int byteStatus() {
        return guardValue();
    }

    public static int checkValue() {
        return guardValue();
    }

    public static int flag() {
        return guardValue();
    }

    public static int flowState() {
        return guardValue();
    }

    public static int gateValue() {
        return guardValue();
    }

    public static int getByteFlag() {
        return guardValue();
    }

    public static int getByteGuard() {
        return guardValue();
    }

    public static int getByteState() {
        return guardValue();
    }

    public static int getFlag() {
        return guardValue();
    }

    public static int getSeed() {
        return guardValue();
    }

    public static int getUtilFlag() {
        return guardValue();
    }

    public static int getValue() {
        return guardValue();
    }

    public static int guard1() {
        return guardValue();
    }

    public static int mask() {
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

    public static int probeValue() {
        return guardValue();
    }

    public static int seed() {
        return guardValue();
    }

    public static int sentinelValue() {
        return guardValue();
    }

    public static int getState() {
        return AdxSdkBridge.flagValue();
    }

    /**
     * buildString, decode, decodeRange, decodeString and getString forward the same four arguments
     * to AdxSdkBridge.decodeChars, so they return the same text.
     */
    public static String buildString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String decode(short[] src, int off, int len, int key) {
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

    public static void attachListener(Object ad, Object listener) {
        // Here the ad is a GDT UnifiedInterstitialAD, unlike AdapterHelper.attachListener, which
        // takes a RewardVideoAD and opens on the opposite sign.
        if (guardValue() < 0) ((UnifiedInterstitialAD) ad).setDownloadConfirmListener((DownloadConfirmListener) listener);
    }

    public static void bindInteractionListener(Object ad, Object listener) {
        // A closed gate leaves whatever interaction listener the express ad already had.
        if (guardValue() < 0) ((TTNativeExpressAd) ad).setExpressInteractionListener((TTNativeExpressAd.ExpressAdInteractionListener) listener);
    }

    public static void createFeed(Object adNative, Object slot, Object listener) {
        // Starts a feed ad load; listener must be a FeedAdListener or the cast throws.
        if (guardValue() < 0) ((TTAdNative) adNative).loadFeedAd((AdSlot) slot, (TTAdNative.FeedAdListener) listener);
    }

    public static Context getApplicationContext(Object context) {
        // A closed gate returns null, so using the result without a check throws
        // NullPointerException.
        if (guardValue() < 0) return ((Context) context).getApplicationContext();
        return null;
    }

    public static Context resolveContext(Object context) {
        return getApplicationContext(context);
    }

    public static Context toAppContext(Object context) {
        return getApplicationContext(context);
    }

    public static Context wrapContext(Object context) {
        return getApplicationContext(context);
    }

    public static float getDensity(Object displayMetrics) {
        return MyOfferValueBridge.getDensity(displayMetrics);
    }

    public static TTATInitManager getInitManager() {
        // Returns the result of TTATInitManager.getInstance() when the gate is open, and null
        // otherwise.
        if (guardValue() < 0) return TTATInitManager.getInstance();
        return null;
    }

    public static TTATInitManager initManager() {
        return getInitManager();
    }

    public static TTATInitManager getInstance() {
        return getInitManager();
    }

    public static boolean hasNext(Object iterator) {
        // A closed gate answers false, which ends a hasNext loop before its first pass.
        if (guardValue() < 0) return ((Iterator) iterator).hasNext();
        return false;
    }

    public static boolean hasNextElement(Object iterator) {
        return hasNext(iterator);
    }

    public static boolean hasNextItem(Object iterator) {
        return hasNext(iterator);
    }

    public static int indexOf(Object s, char c) {
        // indexOf("abc", 'c') gives 2 and a missing char gives -1; a closed gate gives 0, which
        // looks the same as a match at the first position.
        if (guardValue() < 0) return ((String) s).indexOf(c);
        return 0;
    }

    public static int hexValue(Object s, char c) {
        return indexOf(s, c);
    }

    public static boolean isEmpty(Object s) {
        // TextUtils.isEmpty treats null as empty, but a closed gate answers false even for null,
        // so the caller goes on as if there were text.
        if (guardValue() < 0) return TextUtils.isEmpty((CharSequence) s);
        return false;
    }

    /**
     * A null or non-numeric text throws NumberFormatException; callers catch it.
     */
    public static int parseInt(Object s) {
        if (guardValue() < 0) return Integer.parseInt((String) s);
        return 0;
    }

    public static JSONObject putJson(Object json, Object key, Object value) throws JSONException {
        // A closed gate returns null and leaves json unchanged, so a chained put on the result
        // would throw NullPointerException.
        if (guardValue() < 0) return ((JSONObject) json).put((String) key, value);
        return null;
    }

    public static String stackTraceOf(Object throwable) {
        // Log.getStackTraceString builds the trace text with its causes; a closed gate gives null.
        if (guardValue() < 0) return Log.getStackTraceString((Throwable) throwable);
        return null;
    }

    public static String stackTraceToString(Object throwable) {
        return stackTraceOf(throwable);
    }

    public static byte[] toByteArray(Object out) {
        // A closed gate returns null rather than an empty array.
        if (guardValue() < 0) return ((ByteArrayOutputStream) out).toByteArray();
        return null;
    }

    public static byte[] toBytes(Object out) {
        return toByteArray(out);
    }

    public static float toFloat(Object value) {
        // The cast unboxes a Float: null throws NullPointerException and a Double throws
        // ClassCastException, so 1.5f works but 1.5 does not.
        if (guardValue() < 0) return (Float) value;
        return 0;
    }
}
