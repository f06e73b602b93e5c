/*
 * Static pass-through helpers let callers hand ad SDK objects (from the
 * com.bytedance.sdk.openadsdk and com.qq.e packages), views, maps and strings around as plain
 * Object references, then cast them to the concrete type and forward them to a single method.
 * Nearly every forwarder first compares a guard integer, from flagValue or from another class's
 * guardValue, and makes the call only when the comparison holds; otherwise it returns null, 0, 0.0
 * or false, or does nothing. A second group decodes text: decodeChars XORs a slice of a short
 * array with a key, and transform turns hex-pair text into bytes through a key table and XORs them
 * with a second key. The methods near the end are aliases that return the result of flagValue,
 * hashOf, decodeChars, mapGet, mapPut or splitString unchanged.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;

import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GdtMathHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.TTATConst;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AdxSdkBridge {

    public static boolean initialized;

    /**
     * Returns the builder from setAutoPlayPolicy only when flagValue() is positive, and null
     * otherwise, so a caller chaining on the result has to handle null.
     */
    public static VideoOption.Builder setAutoPlayPolicy(Object builder, int policy) {
        if (flagValue() > 0) return ((VideoOption.Builder) builder).setAutoPlayPolicy(policy);
        return null;
    }

    /**
     * A ClassCastException follows if the first argument is not a NativeUnifiedADData or the
     * second is not a NativeADEventListener. The call is skipped unless CodeHelper.guardValue() is
     * positive.
     */
    public static void setNativeAdListener(Object nativeAdData, Object eventListener) {
        if (CodeHelper.guardValue() > 0) ((NativeUnifiedADData) nativeAdData).setNativeAdEventListener((NativeADEventListener) eventListener);
    }

    /**
     * A return of 0 can mean either that the guard was negative or that the video is at position
     * 0; callers cannot tell these apart.
     */
    public static int getVideoPosition(Object nativeAdData) {
        if (CodeHelper.guardValue() >= 0) return ((NativeUnifiedADData) nativeAdData).getVideoCurrentPosition();
        return 0;
    }

    public static void setSplashListener(Object splashAd, Object listener) {
        if (CodeHelper.guardValue() > 0) ((TTSplashAd) splashAd).setSplashInteractionListener((TTSplashAd.AdInteractionListener) listener);
    }

    /**
     * This guard passes on zero or negative values, the opposite of most guards here. HashMap.put
     * returns the previous mapping, so null means the guard failed, the key was new, or it was
     * mapped to null.
     */
    public static Object mapPut(Object map, Object key, Object val) {
        if (DirectlyByteUtil.guardValue() <= 0) return ((HashMap) map).put(key, val);
        return null;
    }

    public static void loadNativeExpressAd(Object adNative, Object adSlot, Object listener) {
        if (CodeHelper.guardValue() > 0)
        ((TTAdNative) adNative).loadNativeExpressAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) listener);
    }

    /**
     * The views argument is cast to List before it reaches the render callback.
     */
    public static void onRenderSuccess(Object renderCallback, Object views) {
        if (AdapterHelper.guardValue() >= 0) ((TTATNativeExpressHandler.RenderCallback) renderCallback).onRenderSuccess((List) views);
    }

    public static String getToutiaoNetworkVersion() {
        if (DirectlyContextProvider.guardValue() > 0) return TTATConst.getNetworkVersion();
        return null;
    }

    public static void fillSplashData(Object splashRequestInfo) {
        if (AdApiBridge.guardValue() > 0) ((AdxBidRequestInfo) splashRequestInfo).fillSplashData();
    }

    /**
     * The network version is returned only when DirectlyByteUtil.guardValue() is strictly
     * negative.
     */
    public static String getGdtNetworkVersion(Object initManager) {
        if (DirectlyByteUtil.guardValue() < 0) return ((GDTATInitManager) initManager).getNetworkVersion();
        return null;
    }

    public static void onRenderFail(Object renderCallback, Object msg, int code) {
        if (DirectlyContextProvider.guardValue() > 0) ((TTATNativeExpressHandler.RenderCallback) renderCallback).onRenderFail((String) msg, code);
    }

    public static void setAgreePrivacy(boolean privacyStrategy) {
        if (flagValue() >= 0) GlobalSetting.setAgreePrivacyStrategy(privacyStrategy);
    }

    public static AdSlot.Builder setSupportDeepLink(Object builder, boolean supportDeepLink) {
        if (ToutiaoAdBridge.guardValue() <= 0) return ((AdSlot.Builder) builder).setSupportDeepLink(supportDeepLink);
        return null;
    }

    public static TTAdConfig.Builder titleBarTheme(Object builder, int titleBarTheme) {
        if (AdApiBridge.guardValue() > 0) return ((TTAdConfig.Builder) builder).titleBarTheme(titleBarTheme);
        return null;
    }

    /**
     * The argument is cast to ArrayList rather than List, so any other List implementation throws
     * ClassCastException.
     */
    public static int listSize(Object views) {
        if (AdapterHelper.guardValue() > 0) return ((ArrayList) views).size();
        return 0;
    }

    /**
     * No guard here: the lookup always runs and propagates ClassNotFoundException to the caller.
     */
    public static Class<?> classForName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    public static String getAuthorName(Object miitInfo) {
        if (DirectlyByteUtil.guardValue() < 0) return ((NativeUnifiedADAppMiitInfo) miitInfo).getAuthorName();
        return null;
    }

    public static Object mapGet(Object map, Object key) {
        if (AdapterHelper.guardValue() > 0) return ((Map) map).get(key);
        return null;
    }

    /**
     * The buyer id comes from the GDT ad manager using the given map, and only when flagValue() is
     * zero or more.
     */
    public static String getBuyerId(Object gdtAdManager, Object map) {
        if (flagValue() >= 0) return ((IGDTAdManager) gdtAdManager).getBuyerId((Map) map);
        return null;
    }

    public static String toHex(int value) {
        if (CodeHelper.guardValue() >= 0) return Integer.toHexString(value);
        return null;
    }

    /**
     * Integer.valueOf parses a decimal string, so "42" gives 42. A non-numeric string throws
     * NumberFormatException, and a non-String argument throws ClassCastException.
     */
    public static Integer toInteger(Object value) {
        if (AdapterHelper.guardValue() > 0) return Integer.valueOf((String) value);
        return null;
    }

    public static void bindMediaView(Object ad, Object mediaView, Object option, Object listener) {
        if (DirectlyByteUtil.guardValue() <= 0) ((NativeUnifiedADData) ad).bindMediaView((MediaView) mediaView, (VideoOption) option, (NativeADMediaListener) listener);
    }

    /**
     * Returns 0.0 when the guard fails, which matches a zero-length video.
     */
    public static double getVideoDuration(Object feedAd) {
        if (ToutiaoAdBridge.guardValue() <= 0) return ((TTFeedAd) feedAd).getVideoDuration();
        return 0.0;
    }

    public static AdSlot.Builder setUserId(Object builder, Object userId) {
        if (DirectlyByteUtil.guardValue() <= 0) return ((AdSlot.Builder) builder).setUserID((String) userId);
        return null;
    }

    /**
     * The builder must be a TTATCustomAdSlotBuilder; it is returned as an AdSlot.Builder so that
     * it can be chained like the other slot setters.
     */
    public static AdSlot.Builder setAdLoadType(Object builder, Object adLoadType) {
        if (AdApiBridge.guardValue() >= 0) return ((TTATCustomAdSlotBuilder) builder).setAdLoadType((TTAdLoadType) adLoadType);
        return null;
    }

    public static TTAdConfig.Builder useTextureView(Object builder, boolean useTextureView) {
        if (AdApiBridge.guardValue() > 0) return ((TTAdConfig.Builder) builder).useTextureView(useTextureView);
        return null;
    }

    public static String getDesc(Object nativeAdData) {
        if (AdapterHelper.guardValue() >= 0) return ((NativeUnifiedADData) nativeAdData).getDesc();
        return null;
    }

    /**
     * Unguarded. A null argument throws NullPointerException, and every hash alias below inherits
     * this behaviour.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case; null and any other
     * text give false.
     */
    public static boolean parseBoolean(Object str) {
        if (flagValue() >= 0) return Boolean.parseBoolean((String) str);
        return false;
    }

    public static void setClickListener(Object view, Object listener) {
        if (DirectlyContextProvider.guardValue() >= 0) ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static AdSlot.Builder setCodeId(Object builder, Object codeId) {
        if (ToutiaoAdBridge.guardValue() <= 0) return ((TTATCustomAdSlotBuilder) builder).setCodeId((String) codeId);
        return null;
    }

    /**
     * Reports the total play time with both error codes, but only when the guard value is strictly
     * negative.
     */
    public static void reportVideoError(Object customizeVideo, long totalPlayTime, int errorCode, int extraCode) {
        if (DirectlyByteUtil.guardValue() < 0) ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoError(totalPlayTime, errorCode, extraCode);
    }

    /**
     * The width and height go straight to the slot builder without any range check.
     */
    public static AdSlot.Builder setImageAcceptedSize(Object builder, int width, int height) {
        if (DirectlyByteUtil.guardValue() < 0) return ((AdSlot.Builder) builder).setImageAcceptedSize(width, height);
        return null;
    }

    public static AdSlot.Builder setNativeAdType(Object builder, int nativeAdType) {
        if (CodeHelper.guardValue() > 0) return ((AdSlot.Builder) builder).setNativeAdType(nativeAdType);
        return null;
    }

    public static Context getContext(Object view) {
        if (ToutiaoAdBridge.guardValue() <= 0) return ((View) view).getContext();
        return null;
    }

    /**
     * The PackageManager is returned only when the guard is zero or more; the returned reference
     * is then handed on to callers.
     */
    public static PackageManager getPackageManager(Object context) {
        if (DirectlyContextProvider.guardValue() >= 0) return ((Context) context).getPackageManager();
        return null;
    }

    public static String jsonArrayToString(Object jsonArray) {
        if (CodeHelper.guardValue() >= 0) return ((JSONArray) jsonArray).toString();
        return null;
    }

    public static void reportVideoStartError(Object customizeVideo, int errorCode, int extraCode) {
        if (ToutiaoAdBridge.guardValue() <= 0) ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoStartError(errorCode, extraCode);
    }

    /**
     * Builds the config only when DirectlyByteUtil.guardValue() is strictly negative; otherwise
     * callers get null instead of a TTAdConfig.
     */
    public static TTAdConfig buildAdConfig(Object builder) {
        if (DirectlyByteUtil.guardValue() < 0) return ((TTAdConfig.Builder) builder).build();
        return null;
    }

    /**
     * Returns the one-character text "0" for use as a key, or null when the guard is not positive.
     */
    public static String zeroKey() {
        if (AdapterHelper.guardValue() > 0) return "0";
        return null;
    }

    public static ViewParent getParent(Object view) {
        if (CodeHelper.guardValue() >= 0) return ((View) view).getParent();
        return null;
    }

    public static void setBannerListener(Object bannerAd, Object listener) {
        if (ToutiaoAdBridge.guardValue() <= 0) ((TTBannerAd) bannerAd).setBannerInteractionListener((TTBannerAd.AdInteractionListener) listener);
    }

    /**
     * Builds the VideoOption only when ToutiaoAdBridge.guardValue() is strictly negative, unlike
     * the zero-or-less test this class uses for most of that class's guards.
     */
    public static VideoOption buildVideoOption(Object builder) {
        if (ToutiaoAdBridge.guardValue() < 0) return ((VideoOption.Builder) builder).build();
        return null;
    }

    public static TTAdConfig.Builder supportMultiProcess(Object builder, boolean supportMultiProcess) {
        if (AdApiBridge.guardValue() >= 0) return ((TTAdConfig.Builder) builder).supportMultiProcess(supportMultiProcess);
        return null;
    }

    public static String getPermissionsUrl(Object miitInfo) {
        if (DirectlyByteUtil.guardValue() <= 0) return ((NativeUnifiedADAppMiitInfo) miitInfo).getPermissionsUrl();
        return null;
    }

    /**
     * Reads len entries starting at off and XORs each with key, keeping the low 16 bits as a char.
     * For example, with key 1 the short 0x40 becomes 0x41, 'A'. A len of 0 gives the empty string,
     * and off plus len past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] src, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[off + i] ^ key);
        }
        return new String(out);
    }

    public static void showDislikeDialog(Object dislikeDialog) {
        if (AdApiBridge.guardValue() >= 0) ((TTAdDislike) dislikeDialog).showDislikeDialog();
    }

    public static void setPauseIcon(Object drawFeedAd, Object icon, int width) {
        if (CodeHelper.guardValue() >= 0) ((TTDrawFeedAd) drawFeedAd).setPauseIcon((Bitmap) icon, width);
    }

    public static void showInteractionAd(Object ad, Object activity) {
        if (flagValue() >= 0) ((TTNativeExpressAd) ad).showInteractionExpressAd((Activity) activity);
    }

    /**
     * Has the same body as decodeChars, so the same arrays and keys give the same text.
     */
    public static String decodeShorts(short[] src, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (src[off + i] ^ key);
        }
        return new String(out);
    }

    /**
     * String.split treats the second argument as a regular expression, so characters such as "."
     * or "|" need escaping to match literally.
     */
    public static String[] splitString(Object str, Object regex) {
        if (DirectlyContextProvider.guardValue() > 0) return ((String) str).split((String) regex);
        return null;
    }

    public static void loadStream(Object ttAdNative, Object slot, Object listener) {
        if (AdapterHelper.guardValue() >= 0) ((TTAdNative) ttAdNative).loadStream((AdSlot) slot, (TTAdNative.FeedAdListener) listener);
    }

    /**
     * Returns a fixed setting key, or null when AdapterHelper.guardValue() is negative.
     */
    public static String zoomOutAdKey() {
        if (AdapterHelper.guardValue() >= 0) return "zoomoutad_sw";
        return null;
    }

    /**
     * The String hashCode of a fixed three-character literal, XORed with a constant.
     * String.hashCode is fully specified, so this value is the same on every call and in every
     * run, and every guard that uses it takes the same branch each time.
     */
    public static int flagValue() {
        return hashOf("\u06e0\u06e2\u06e6") ^ 0x001aab64;
    }

    /**
     * Unboxes the argument, so a null value throws NullPointerException and a non-Boolean throws
     * ClassCastException.
     */
    public static boolean toBoolean(Object value) {
        if (AdApiBridge.guardValue() >= 0) return (Boolean) value;
        return false;
    }

    /**
     * Builds two key strings, decodes data as pairs of characters into bytes, then XORs those
     * bytes cyclically with the second key.
     */
    public static String transform(String data) {
        String keyStr = AdApiBridge.baseString();

        // Over fifteen rounds, keyStr gains toHex(i) for i from 0 to 14, and keyHex gains the
        // integer i XOR the truncated value of ten times GdtMathHelper.randomValue().
        String keyHex = AdApiBridge.baseString();
        for (int i = 0; i < 0xf; i++) {
            keyStr = AdapterHelper.bufferToString(AdApiBridge.appendString(
                    AdApiBridge.appendString(
                            new StringBuffer(), keyStr),
                    toHex(i))
            );
            keyHex = AdapterHelper.bufferToString(AdApiBridge.appendInt(
                    AdApiBridge.appendString(
                            new StringBuffer(), keyHex),
                    i ^ (int) (10 * GdtMathHelper.randomValue()))
            );
        }

        while (AdApiBridge.stringLength(keyStr) > 0) {
        }
        // The initial capacity is half the input length because every two input characters yield
        // one byte.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(AdApiBridge.stringLength(data) / 2);
        // two hex characters, looked up in keyStr, form one byte
        for (int i = 0; i < AdApiBridge.stringLength(data); i += 2) {

            // The position of the first character in keyStr becomes the high four bits and that of
            // the second becomes the low four. For example, positions 3 and 10 give 0x3A, which is
            // 58.
            AdapterHelper.writeByte(baos, ((DirectlyByteUtil.indexOf(keyStr, AdapterHelper.charAt(data, i)) << 4 )
                    | (DirectlyByteUtil.indexOf(keyStr, AdapterHelper.charAt(data, i + 1)))));

        }
        // The decoded bytes are XORed in place below before being turned into text.
        byte[] kbt = DirectlyByteUtil.toByteArray(baos);

        //异或转换
        int key = AdApiBridge.stringLength(keyHex);
        // Byte i is XORed with keyHex character i % key. For example, with a key length of 5, byte
        // 7 uses character 2. An empty keyHex makes key zero, and the modulo then throws
        // ArithmeticException once there is at least one byte.
        for (int i = 0, len = kbt.length; i < len; i++) {
            kbt[i] ^= AdapterHelper.charAt(keyHex, i % key);
        }
        //返回结果
        return new String(kbt);
    }

    // Members the other files call under names not defined above; most hand on to one above.

    public static int adxFlag() {
        // This and the other int aliases down to seed all return flagValue() unchanged, so guards
        // written against any of these names compare against the same number.
        return flagValue();
    }

    public static int adxGuard() {
        return flagValue();
    }

    public static int checkValue() {
        return flagValue();
    }

    public static int code() {
        return flagValue();
    }

    public static int currentState() {
        return flagValue();
    }

    public static int flowState() {
        return flagValue();
    }

    public static int gateValue() {
        return flagValue();
    }

    public static int getAdxFlag() {
        return flagValue();
    }

    public static int getAdxGuard() {
        return flagValue();
    }

    public static int getAdxState() {
        return flagValue();
    }

    public static int getFlag() {
        return flagValue();
    }

    public static int getLevel() {
        return flagValue();
    }

    public static int getSdkFlag() {
        return flagValue();
    }

    public static int getSeed() {
        return flagValue();
    }

    public static int getState() {
        return flagValue();
    }

    public static int guard2() {
        return flagValue();
    }

    public static int guardValue() {
        return flagValue();
    }

    public static int opaqueInt() {
        return flagValue();
    }

    public static int probe() {
        return flagValue();
    }

    public static int probeFlag() {
        return flagValue();
    }

    public static int sdkFlag() {
        return flagValue();
    }

    public static int sdkState() {
        return flagValue();
    }

    public static int sdkStatus() {
        return flagValue();
    }

    public static int seed() {
        return flagValue();
    }

    /**
     * The four string aliases forward all arguments to decodeChars, so they share its bounds rules
     * and its 16-bit XOR behaviour.
     */
    public static String decode(short[] src, int off, int len, int key) {
        return decodeChars(src, off, len, key);
    }

    public static String decodeRange(short[] src, int off, int len, int key) {
        return decodeChars(src, off, len, key);
    }

    public static String decodeString(short[] src, int off, int len, int key) {
        return decodeChars(src, off, len, key);
    }

    public static String readChars(short[] src, int off, int len, int key) {
        return decodeChars(src, off, len, key);
    }

    /**
     * The five hash aliases return hashOf directly, so a null argument throws NullPointerException
     * here as well.
     */
    public static int decodeGuardKey(Object s) {
        return hashOf(s);
    }

    public static int decodeKey(Object s) {
        return hashOf(s);
    }

    public static int stringToInt(Object s) {
        return hashOf(s);
    }

    public static int stateOf(Object s) {
        return hashOf(s);
    }

    public static int stateHash(Object s) {
        return hashOf(s);
    }

    /**
     * The four lookup aliases go through mapGet and keep its AdapterHelper guard, returning null
     * when that guard is not positive.
     */
    public static Object get(Object map, Object key) {
        return mapGet(map, key);
    }

    public static Object getMapValue(Object map, Object key) {
        return mapGet(map, key);
    }

    public static Object getValue(Object map, Object key) {
        return mapGet(map, key);
    }

    public static Object lookup(Object map, Object key) {
        return mapGet(map, key);
    }

    /**
     * Both aliases go through mapPut, so they write only when DirectlyByteUtil.guardValue() is
     * zero or less.
     */
    public static Object put(Object map, Object key, Object val) {
        return mapPut(map, key, val);
    }

    public static Object putParam(Object map, Object key, Object val) {
        return mapPut(map, key, val);
    }

    /**
     * Forwards to splitString, which keeps its regular-expression matching and its
     * DirectlyContextProvider guard.
     */
    public static String[] split(Object str, Object regex) {
        return splitString(str, regex);
    }

    public static void loadBannerExpressAd(Object ttAdNative, Object slot, Object listener) {
        // Hands the call to DirectlyContextProvider without any check in this class, so whatever
        // gating applies happens there.
        DirectlyContextProvider.loadBannerExpressAd(ttAdNative, slot, listener);
    }

    /**
     * The three below are called only by the hex routines with empty while loops. The empty
     * text keeps their key tables empty, so those loops end at once.
     */
    public static String stringAt(int i) {
        return "";
    }

    public static String keyPart(int i) {
        return "";
    }

    public static String getKeyChar(int i) {
        return "";
    }
}
