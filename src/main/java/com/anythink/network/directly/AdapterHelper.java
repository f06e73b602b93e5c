/*
 * Static wrappers for the toutiao and GDT adapters. Nearly every gate method returns guardValue(),
 * which reads AdxSdkBridge.flagValue(), while getState reads ToutiaoAdBridge.getGuardValue(). The
 * wrappers that make their SDK or JDK call themselves run it only when guardValue() is above zero,
 * and otherwise do nothing or return null or 0. Aliases such as iteratorOf, listIterator,
 * nextElement and charAtIndex delegate to one base method, so a change to the base covers them
 * all.
 */
package com.anythink.network.directly;

import android.view.ViewGroup;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Gates (positive lets the call run; getState is the one negative gate), decoders and wrappers. */
public class AdapterHelper {

    /**
     * Single source for the gate methods from adapterStatus through value, so editing it here
     * changes all of them but not getState.
     */
    public static int guardValue() {
        return AdxSdkBridge.flagValue();
    }

    public static int adapterStatus() {
        return guardValue();
    }

    public static int checkValue() {
        return guardValue();
    }

    public static int currentMark() {
        return guardValue();
    }

    public static int flowState() {
        return guardValue();
    }

    public static int gateValue() {
        return guardValue();
    }

    public static int getAdapterFlag() {
        return guardValue();
    }

    public static int getAdapterGuard() {
        return guardValue();
    }

    public static int getFlag() {
        return guardValue();
    }

    public static int getHelperState() {
        return guardValue();
    }

    public static int getSeed() {
        return guardValue();
    }

    public static int getStatus() {
        return guardValue();
    }

    public static int guard4() {
        return guardValue();
    }

    public static int helperFlag() {
        return guardValue();
    }

    public static int helperGuard() {
        return guardValue();
    }

    public static int helperState() {
        return guardValue();
    }

    public static int nextSeed() {
        return guardValue();
    }

    public static int offset() {
        return guardValue();
    }

    public static int opaqueInt() {
        return guardValue();
    }

    public static int probe() {
        return guardValue();
    }

    public static int value() {
        return guardValue();
    }

    /**
     * Reads ToutiaoAdBridge.getGuardValue() directly instead of guardValue(), so moving it into a
     * guardValue() > 0 test would change which source decides.
     */
    public static int getState() {
        return ToutiaoAdBridge.getGuardValue();
    }

    /**
     * decode, decodeChars, decodeString and getString each forward all four arguments unchanged to
     * AdxSdkBridge.decodeChars, so they are interchangeable.
     */
    public static String decode(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String decodeChars(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String decodeString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String getString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static void attachListener(Object ad, Object listener) {
        // Casts ad to the GDT RewardVideoAD; any other object throws ClassCastException, but only
        // when the gate is open, because a closed gate skips the cast.
        if (guardValue() > 0) ((RewardVideoAD) ad).setDownloadConfirmListener((DownloadConfirmListener) listener);
    }

    /**
     * Called only by the hex routines with empty while loops. The empty text keeps their key
     * table empty, so those loops end at once.
     */
    public static String bufferToString(Object sb) {
        return "";
    }

    public static Map buildExtras(Object ad) {
        if (guardValue() > 0) return ((TTFullScreenVideoAd) ad).getMediaExtraInfo();
        return null;
    }

    public static char charAt(Object s, int index) {
        // With an open gate, charAt("abc", 1) gives 'b' and an out-of-range index throws
        // StringIndexOutOfBoundsException; a closed gate gives the char 0 for any index.
        if (guardValue() > 0) return ((String) s).charAt(index);
        return 0;
    }

    public static char charAtIndex(Object s, int index) {
        return charAt(s, index);
    }

    public static void createReward(Object adNative, Object slot, Object listener) {
        // Goes by the code rather than the name: this starts a draw feed ad load, and listener
        // must be a DrawFeedAdListener or the cast fails.
        if (guardValue() > 0) ((TTAdNative) adNative).loadDrawFeedAd((AdSlot) slot, (TTAdNative.DrawFeedAdListener) listener);
    }

    public static void createVideo(Object adNative, Object slot, Object listener) {
        // Starts a native ad load through loadNativeAd; listener must be a NativeAdListener.
        if (guardValue() > 0) ((TTAdNative) adNative).loadNativeAd((AdSlot) slot, (TTAdNative.NativeAdListener) listener);
    }

    public static void destroyAd(Object ad) {
        if (guardValue() > 0) ((TTNativeExpressAd) ad).destroy();
    }

    public static Map getExtraInfo(Object ad) {
        if (guardValue() > 0) return ((RewardVideoAD) ad).getExtraInfo();
        return null;
    }

    public static int getHeight(Object layoutParams) {
        // Reads the height field as stored, which may be a constant such as MATCH_PARENT (-1)
        // rather than pixels; a closed gate gives 0.
        if (guardValue() > 0) return ((ViewGroup.LayoutParams) layoutParams).height;
        return 0;
    }

    public static TTATInitManager getInitManager() {
        // Forwards to DirectlyByteUtil.getInitManager, whose gate opens on the negative side, so
        // this can return null even when guardValue() here is positive.
        return DirectlyByteUtil.getInitManager();
    }

    public static Iterator iterator(Object list) {
        if (guardValue() > 0) return ((List) list).iterator();
        return null;
    }

    public static Iterator iteratorOf(Object list) {
        return iterator(list);
    }

    public static Iterator listIterator(Object list) {
        return iterator(list);
    }

    public static Object next(Object iterator) {
        // Past the end the iterator throws NoSuchElementException; a closed gate gives null and
        // leaves the iterator where it was.
        if (guardValue() > 0) return ((Iterator) iterator).next();
        return null;
    }

    public static Object nextElement(Object iterator) {
        return next(iterator);
    }

    public static Object nextItem(Object iterator) {
        return next(iterator);
    }

    /**
     * The listener may be null, which clears it.
     */
    public static void setInteractionListener(Object ad, Object listener) {
        if (guardValue() > 0) ((TTInteractionAd) ad).setAdInteractionListener((TTInteractionAd.AdInteractionListener) listener);
    }

    public static void writeByte(Object out, int b) {
        // ByteArrayOutputStream.write(int) keeps only the low eight bits, so writeByte(out, 0x1FF)
        // stores 0xFF.
        if (guardValue() > 0) ((ByteArrayOutputStream) out).write(b);
    }
}
