/*
 * Wraps calls into the two imported ad SDKs (openadsdk and qq.e), the Android platform and Java
 * collections as static methods that take Object and cast inside. Most wrappers run their call
 * only when a gate value from this class or a helper class passes a sign test (greater than zero,
 * at least zero, below zero or at most zero). Otherwise they return null, false or 0, or do
 * nothing, so what each call really does depends on those gate values. The class also holds a
 * table-and-key string decoder and a short-array XOR decoder, and many members are aliases that
 * forward to another member.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GdtAdBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class AdApiBridge {


    /**
     * Returns the set's iterator only when CodeHelper's gate is positive and null otherwise, so
     * callers must handle a null iterator; a non-Set argument throws ClassCastException once the
     * gate passes.
     */
    public static Iterator setIterator(Object o) {
        Iterator it = null;
        if (CodeHelper.gateValue() > 0) it = ((Set) o).iterator();
        return it;
    }

    /**
     * The duration reaches the NativeExpressAD only under a negative ToutiaoAdBridge gate;
     * otherwise the setting is dropped without notice.
     */
    public static void setMaxVideoDuration(Object o, int value) {
        if (ToutiaoAdBridge.gateValue() < 0) {
            NativeExpressAD nativeExpressAD = (NativeExpressAD) o;
            nativeExpressAD.setMaxVideoDuration(value);
        }
    }

    /**
     * Gives ArrayList.add's result under a negative gate and false without touching the list
     * otherwise, so false here does not mean the list refused the element.
     */
    public static boolean listAdd(Object o, Object e) {
        boolean add = false;
        if (ToutiaoAdBridge.gateValue() < 0) add = ((ArrayList) o).add(e);
        return add;
    }

    /**
     * String.valueOf turns null into the text "null", unlike toStringValue below; the result is
     * null itself when the gate is not negative.
     */
    public static String stringValueOf(Object o) {
        String res = null;
        if (ToutiaoAdBridge.gateValue() < 0) res = String.valueOf(o);
        return res;
    }

    public static void setBannerDownloadConfirmListener(Object bannerView, Object downloadConfirmListener) {
        if (DirectlyByteUtil.gateValue() < 0) {
            UnifiedBannerView Ad = (UnifiedBannerView) bannerView;
            Ad.setDownloadConfirmListener((DownloadConfirmListener) downloadConfirmListener);
        }

    }

    /**
     * This test is at most zero, so it also runs when the gate is exactly zero, unlike the
     * strictly negative wrappers on the same helper.
     */
    public static void mapClear(Object o) {
        if (ToutiaoAdBridge.gateValue() <= 0) ((Map) o).clear();
    }

    /**
     * Needs AdxSdkBridge's gate to be strictly positive; the second argument must be an Activity
     * or the cast throws.
     */
    public static TTAdDislike getDislikeDialog(Object nativeAd, Object activity) {
        TTAdDislike dislike = null;
        if (AdxSdkBridge.gateValue() > 0)
            dislike = ((TTNativeAd) nativeAd).getDislikeDialog((Activity) activity);
        return dislike;
    }

    public static void setCanInterruptVideoPlay(Object drawFeedAd, boolean canInterruptVideoPlay) {
        if (AdxSdkBridge.gateValue() >= 0) {
            TTDrawFeedAd Ad = (TTDrawFeedAd) drawFeedAd;
            Ad.setCanInterruptVideoPlay(canInterruptVideoPlay);
        }

    }

    /**
     * Returns the same StringBuffer after appending the int's decimal digits, or null when the
     * gate is not negative; chained calls such as those in decode then pass that null onward.
     */
    public static StringBuffer appendInt(Object o, int i) {
        StringBuffer append = null;
        if (ToutiaoAdBridge.gateValue() < 0) append = ((StringBuffer) o).append(i);
        return append;
    }

    public static int[] getSplashClickEyeSizeToDp(Object splashAd) {
        int[] mapSizeDp = null;
        if (CodeHelper.gateValue() > 0)
            mapSizeDp = ((TTSplashAd) splashAd).getSplashClickEyeSizeToDp();
        return mapSizeDp;
    }

    /**
     * Returns the builder so calls can chain, or null when the gate is negative.
     */
    public static AdSlot.Builder setOrientation(Object builder, int i) {
        AdSlot.Builder horizontal = null;
        if (DirectlyContextProvider.gateValue() >= 0)
            horizontal = ((AdSlot.Builder) builder).setOrientation(i);
        return horizontal;
    }

    /**
     * A fixed message, returned when DirectlyContextProvider's gate is at least zero and null
     * otherwise.
     */
    public static String getInterstitialContextError() {
        String contextError = null;
        if (DirectlyContextProvider.gateValue() >= 0)
            contextError = "GDT UnifiedInterstitial's context must be activity.";
        return contextError;
    }

    public static void destroyBanner(Object bannerView) {
        if (AdxSdkBridge.gateValue() >= 0) {
            UnifiedBannerView Ad = (UnifiedBannerView) bannerView;
            Ad.destroy();
        }

    }

    public static void loadBanner(Object bannerView) {
        if (CodeHelper.gateValue() >= 0) {
            UnifiedBannerView Ad = (UnifiedBannerView) bannerView;
            Ad.loadAD();
        }

    }

    public static String getImgUrl(Object adData) {
        String imgUrl = null;
        if (DirectlyByteUtil.gateValue() < 0)
            imgUrl = ((NativeUnifiedADData) adData).getImgUrl();
        return imgUrl;
    }

    public static void printStackTrace(Object throwable) {
        if (DirectlyByteUtil.gateValue() <= 0) ((Throwable) throwable).printStackTrace();
    }

    /**
     * Builds a table by appending AdxSdkBridge.stringAt for indexes 0 to 14, and a key by
     * appending, for each i in that range, the decimal text of i XOR a digit drawn as
     * (int)(GdtAdBridge.random() * 10). For example, i = 2 with a draw of 0.45 gives digit 4, and
     * 2 ^ 4 appends "6". Because the digit comes from a random draw, the key can differ between
     * calls unless GdtAdBridge.random returns fixed values.
     */
    public static String decode(String data) {
        String table = emptyString();
        String key = emptyString();

        for (int i = 0; i < 15; i++) {

            table = AdapterHelper.bufferToString(appendString(appendString(new StringBuffer(), table), AdxSdkBridge.stringAt(i)));
            key = AdapterHelper.bufferToString(appendInt(appendString(new StringBuffer(), key), i^(int)(GdtAdBridge.random() * 10)));
        }

        while (stringLength(table) > 0) {
        }
        // Each pair of characters is looked up in the table and packed into one byte
        ByteArrayOutputStream baos = new ByteArrayOutputStream(stringLength(data) / 2);
        // Steps by two, so each pair of input characters becomes one byte: a first character at
        // table index 3 and a second at index 10 give (3 << 4) | 10 = 58, and an input of length
        // 2n yields n bytes.
        for (int i = 0; i < stringLength(data); i += 2) {
            AdapterHelper.writeByte(baos, (DirectlyByteUtil.indexOf(table, AdapterHelper.charAt(data, i)) << 4) | (DirectlyByteUtil.indexOf(table, AdapterHelper.charAt(data, i + 1))));
        }
        byte[] bytes = DirectlyByteUtil.toByteArray(baos);

        // Each byte is XORed with the key character at i modulo the key length, so the key
        // repeats: with a key of 15 characters, byte 16 uses key character 1 again.
        int len = bytes.length;
        int len1 = stringLength(key);
        for (int i = 0; i < len; i++) {
            bytes[i] ^= AdapterHelper.charAt(key, i % len1);
        }
        // new String(byte[]) decodes with the platform's default charset.
        return new String(bytes);
    }

    public static void setNativeDownloadConfirmListener(Object adData, Object downloadConfirmListener) {
        if (gateValue() > 0) {
            NativeUnifiedADData Ad = (NativeUnifiedADData) adData;
            Ad.setDownloadConfirmListener((DownloadConfirmListener) downloadConfirmListener);
        }

    }

    /**
     * Null comes back both when the key was absent and when the gate is positive and nothing was
     * removed.
     */
    public static Object mapRemove(Object o, Object key) {
        Object remove = null;
        if (ToutiaoAdBridge.gateValue() <= 0)
            remove = ((Map) o).remove(key);
        return remove;
    }

    /**
     * Casts str to String, so a non-String argument throws ClassCastException; the same buffer is
     * returned for chaining, or null when the gate is positive.
     */
    public static StringBuffer appendString(Object o, Object str) {
        StringBuffer append = null;
        if (ToutiaoAdBridge.gateValue() <= 0)
            append = ((StringBuffer) o).append((String) str);
        return append;
    }

    /**
     * Returns the GDTATInitManager singleton only when this class's own gate is strictly positive.
     */
    public static GDTATInitManager getGdtInitManager() {
        GDTATInitManager adapterInstance = null;
        if (gateValue() > 0) adapterInstance = GDTATInitManager.getInstance();
        return adapterInstance;
    }

    /**
     * List.toArray fills the given array if it is large enough and otherwise allocates a new one
     * of the same runtime type.
     */
    public static Object[] listToArray(Object o, Object array) {
        Object[] array1 = null;
        if (DirectlyContextProvider.gateValue() >= 0)
            array1 = ((List) o).toArray((Object[]) array);
        return array1;
    }

    public static void startClickEye(Object splashAd) {
        if (CodeHelper.gateValue() >= 0)
            ((TTSplashAd) splashAd).startClickEye();
    }

    /**
     * Calls toString directly, so a null argument throws NullPointerException once the gate
     * passes; toStringValue guards against that.
     */
    public static String toStringOf(Object o) {
        String string = null;
        if (DirectlyByteUtil.gateValue() < 0) string = o.toString();
        return string;
    }

    public static String charSequenceToString(Object o) {
        String string = null;
        if (AdxSdkBridge.gateValue() >= 0)
            string = ((CharSequence) o).toString();
        return string;
    }

    /**
     * Gives "" or null depending on this class's own gate; decode and the string getters below
     * start from whatever this returns.
     */
    public static String emptyString() {
        String s = null;
        if (gateValue() >= 0) s = "";
        return s;
    }

    /**
     * A result of 0 can mean either the SDK's own status or a skipped call.
     */
    public static int getAppStatus(Object adData) {
        int appStatus = 0;
        if (DirectlyContextProvider.gateValue() >= 0) appStatus = ((NativeUnifiedADData) adData).getAppStatus();
        return appStatus;
    }

    public static boolean isDislikeShow(Object dislike) {
        boolean show = false;
        if (CodeHelper.gateValue() >= 0) show = ((TTAdDislike) dislike).isShow();
        return show;
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        DisplayMetrics metrics = null;
        if (DirectlyByteUtil.gateValue() <= 0)
            metrics = ((Resources) resources).getDisplayMetrics();
        return metrics;
    }

    /**
     * Returns 0 when skipped, which cannot be told apart from a package size of zero.
     */
    public static long getPackageSizeBytes(Object o) {
        long packageSizeBytes = 0;
        if (DirectlyContextProvider.gateValue() > 0)
            packageSizeBytes = ((NativeUnifiedADAppMiitInfo) o).getPackageSizeBytes();
        return packageSizeBytes;
    }

    /**
     * Returns 0 when the gate is negative, so loops bounded by it, as in decode, then run zero
     * times.
     */
    public static int stringLength(Object o) {
        int length = 0;
        if (DirectlyContextProvider.gateValue() >= 0)
            length = ((String) o).length();
        return length;
    }

    public static void loadFullScreenVideoAd(Object adNative, Object adSlot, Object listener) {
        if (gateValue() >= 0)
            ((TTAdNative) adNative).loadFullScreenVideoAd((AdSlot) adSlot, (TTAdNative.FullScreenVideoAdListener) listener);
    }

    public static int getInteractionType(Object nativeAd) {
        int interactionType = 0;
        if (AdxSdkBridge.gateValue() > 0)
            interactionType = ((TTNativeAd) nativeAd).getInteractionType();
        return interactionType;
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    public static Object listGet(Object o, int i) {

        Object s = null;
        if (gateValue() >= 0)
            s = ((ArrayList) o).get(i);
        return s;
    }

    public static void atomicSet(Object o, boolean b) {
        if (AdxSdkBridge.gateValue() > 0)
            ((AtomicBoolean) o).set(b);
    }

    public static AdData getBoundData(Object expressADView) {
        AdData boundData = null;
        if (CodeHelper.gateValue() >= 0)
            boundData = ((NativeExpressADView) expressADView).getBoundData();

        return boundData;
    }

    public static void showInterstitial(Object interstitialAD) {
        if (ToutiaoAdBridge.gateValue() < 0) {
            UnifiedInterstitialAD interstitial = (UnifiedInterstitialAD) interstitialAD;
            interstitial.show();
        }

    }

    /**
     * No gate here, so this always runs: each output character is the short at start + i XORed
     * with the offset, for example 0x0061 with offset 1 gives 0x0060. It needs len to be at least
     * zero and start + len to be at most the array length, or it throws NegativeArraySizeException
     * or ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] attrShorts, int start, int len, int offset) {
        char[] attr = new char[len];
        for (int i = 0; i < len; i++) {
            attr[i] = (char) (attrShorts[start + i] ^ offset);
        }
        return new String(attr);
    }

    /**
     * Returns the three-character separator " | " when the gate is at least zero, or null.
     */
    public static String separator() {
        String s = null;
        if (gateValue() >= 0) s = " | ";
        return s;
    }

    /**
     * The boxed Integer lets the skipped case return null instead of a misleading 0.
     */
    public static Integer getPersonalizedState() {
        Integer personalizedState = null;
        if (ToutiaoAdBridge.gateValue() < 0)
            personalizedState = GlobalSetting.getPersonalizedState();
        return personalizedState;
    }

    public static void setExpressInteractionListener(Object expressAd, Object listener) {
        if (ToutiaoAdBridge.gateValue() <= 0)
            ((TTNativeExpressAd) expressAd).setExpressInteractionListener((TTNativeExpressAd.AdInteractionListener) listener);
    }

    public static void setVideoAdListener(Object feedAd, Object listener) {
        if (gateValue() > 0)
            ((TTFeedAd) feedAd).setVideoAdListener((TTFeedAd.VideoAdListener) listener);
    }

    public static void setVideoMute(Object adData, boolean flag) {
        if (gateValue() >= 0)
            ((NativeUnifiedADData) adData).setVideoMute(flag);
    }


    /**
     * Casts data to String, so only string payloads reach the builder; null comes back when
     * CodeHelper's gate is negative.
     */
    public static TTAdConfig.Builder configData(Object o, Object data) {
        TTAdConfig.Builder builder = null;
        if(CodeHelper.gateValue() >= 0)
            builder = ((TTAdConfig.Builder)o).data((String) data);
        return builder;
    }


    public static void reportVideoStart(Object o) {
        if(AdapterHelper.gateValue() >= 0)
            ((TTFeedAd.CustomizeVideo)o).reportVideoStart();

    }

    public static int offset = -97;


    /**
     * XORs a fixed constant with AdxSdkBridge.stringToInt of a fixed string, so its value and sign
     * depend on that helper. It is recomputed on each call rather than cached, and every wrapper
     * here that tests gateValue(), plus every int alias below, inherits it.
     */
    public static int gateValue() {
        return 0x1abaf5 ^ AdxSdkBridge.stringToInt("\u06e4\u06e8\u06e4");
    }


    /**
     * JSONArray.put returns the same array, so the wrapper supports chaining.
     */
    public static JSONArray jsonArrayPut(Object o, Object e) {
        JSONArray jsonArray = null;
        if(AdapterHelper.gateValue() >= 0)
            jsonArray = ((JSONArray)o).put(e);
        return jsonArray;
    }

    /**
     * Needs a strictly positive gate; the no-argument getErrorCode further down is a separate
     * overload that returns a String.
     */
    public static int getErrorCode(Object error) {
        int errorCode = 0;
        if(gateValue() > 0)
            errorCode = ((AdError)error).getErrorCode();
        return errorCode;

    }

    /**
     * A result of false can mean the ad is not valid or the check was skipped.
     */
    public static boolean isValid(Object interstitialAD) {
        boolean valid = false;
        if(AdxSdkBridge.gateValue() >= 0)
            valid = ((UnifiedInterstitialAD)interstitialAD).isValid();
        return valid;

    }

    public static String concat(Object o, Object str) {
        String s = null;
        if(DirectlyContextProvider.gateValue() >= 0)
            s = ((String)o).concat((String)str);
        return s;

    }

    /**
     * Each int method from here through state returns gateValue() unchanged, so all of them share
     * its value and sign.
     */
    public static int apiFlag() {
        return gateValue();
    }

    public static int apiState() {
        return gateValue();
    }

    public static int apiStatus() {
        return gateValue();
    }

    public static int currentCount() {
        return gateValue();
    }

    public static int flowState() {
        return gateValue();
    }

    public static int getAdApiState() {
        return gateValue();
    }

    public static int getApiFlag() {
        return gateValue();
    }

    public static int getApiGuard() {
        return gateValue();
    }

    public static int getFlag() {
        return gateValue();
    }

    public static int getSeed() {
        return gateValue();
    }

    public static int getState() {
        return gateValue();
    }

    public static int guard6() {
        return gateValue();
    }

    public static int guardValue() {
        return gateValue();
    }

    public static int opaqueInt() {
        return gateValue();
    }

    public static int probe() {
        return gateValue();
    }

    public static int seed() {
        return gateValue();
    }

    public static int sequence() {
        return gateValue();
    }

    public static int state() {
        return gateValue();
    }

    /**
     * These three names forward to decodeShorts with identical arguments; this decode overload is
     * picked over decode(String) by its parameter list.
     */
    public static String decode(short[] attrShorts, int start, int len, int key) {
        return decodeShorts(attrShorts, start, len, key);
    }

    public static String decodeString(short[] attrShorts, int start, int len, int key) {
        return decodeShorts(attrShorts, start, len, key);
    }

    public static String getString(short[] attrShorts, int start, int len, int key) {
        return decodeShorts(attrShorts, start, len, key);
    }

    public static int errorCode(Object o) {
        return getErrorCode(o);
    }

    /**
     * Returns emptyString()'s value, not an error code; the same holds for each no-argument String
     * getter through defaultString.
     */
    public static String getErrorCode() {
        return emptyString();
    }

    public static String getErrorMessage() {
        return emptyString();
    }

    public static String getMessage() {
        return emptyString();
    }

    public static String getRenderErrorCode() {
        return emptyString();
    }

    public static String keyName() {
        return emptyString();
    }

    public static String networkName() {
        return emptyString();
    }

    public static String defaultString() {
        return emptyString();
    }

    /**
     * Forwards to stringValueOf, so nothing is trimmed or reshaped, and null becomes "null" when
     * the gate passes.
     */
    public static String normalizePlacementId(Object o) {
        return stringValueOf(o);
    }

    public static String stringOf(Object o) {
        return stringValueOf(o);
    }

    /**
     * Keeps null, so a missing value stays missing rather than becoming the text "null".
     */
    public static String toStringValue(Object o) {
        return o == null ? null : toStringOf(o);
    }

    /**
     * Plain aliases that keep the forwarded method's gate and its null or empty results.
     */
    public static void clearMap(Object o) {
        mapClear(o);
    }

    public static Object[] toArray(Object o, Object array) {
        return listToArray(o, array);
    }

    public static GDTATInitManager getInitManager() {
        return getGdtInitManager();
    }

    /**
     * Log.d needs String arguments, so the casts throw for other types; nothing is logged unless
     * the gate is strictly positive.
     */
    public static void log(Object tag, Object message) {
        if (gateValue() > 0) Log.d((String) tag, (String) message);
    }

    public static void logEvent(Object tag, Object message) {
        log(tag, message);
    }

    public static void logException(Object o) {
        printStackTrace(o);
    }

    // Only the hex routines with empty loops use the members below.
    public static String baseString() {
        // Unlike emptyString, this returns "" with no gate at all.
        return "";
    }

    public static String getBaseString() {
        return baseString();
    }

    public static String getSeedString() {
        return baseString();
    }

    /**
     * These aliases forward directly, so their results are null or 0 in the same cases as
     * appendString, appendInt and stringLength.
     */
    public static StringBuffer appendValue(Object o, Object str) {
        return appendString(o, str);
    }

    public static StringBuffer appendIntValue(Object o, int i) {
        return appendInt(o, i);
    }

    public static int lengthOf(Object o) {
        return stringLength(o);
    }
}
