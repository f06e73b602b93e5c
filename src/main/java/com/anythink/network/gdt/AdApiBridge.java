/*
 * Wraps Tencent ad SDK (GDT), Pangle (TTAdSdk), Android and JDK calls behind static methods that
 * take their targets as plain Object, cast them to the real type and forward the call. Each
 * wrapper first asks one of several status methods on other classes (DirectlyByteUtil, CodeHelper,
 * ToutiaoAdBridge, the myoffer AdApiBridge, DirectlyContextProvider, AdapterHelper, AdxSdkBridge)
 * and only forwards when that check passes; otherwise it returns null, 0, 0.0 or false, or does
 * nothing. The methods near the end are aliases that call an earlier wrapper and so share its
 * gate. Two string helpers rebuild text: one XORs a short array with a key, the other turns a hex
 * string into bytes.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxATInterstitialAdapter;
import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.AdData;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdApiBridge {

    /**
     * Public, static and not final, so any caller can change this shared value at runtime.
     */
    public static int FLAG_SEED = -43;
    /**
     * Rebuilds len chars from carr starting at offset, XORing each short with key and keeping the
     * low 16 bits as a char. For example, ch 0x41 with key 0x01 gives 0x40. offset + len must not
     * run past carr.length, and a negative len fails when the array is created.
     */
    public static String decodeChars(short[] carr, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            short ch = carr[offset + i];
            char keyChar = (char) (key^ch);
            result[i] = keyChar;
        }
        return new String(result);
    }


    /**
     * The gates differ from method to method (< 0, <= 0, >= 0 or > 0, on different status
     * sources), so a change to one wrapper's condition must not be copied onto another on the
     * assumption that they match.
     */
    public static TTAdManager getTTAdManager() {
        return DirectlyByteUtil.byteStatus() < 0 ? TTAdSdk.getAdManager() : null;
    }

    public static String getTag() {
        return DirectlyByteUtil.byteStatus() < 0 ? TTATInitManager.TAG : null;
    }

    /**
     * Returns the literal "1" when the check passes and null otherwise, so callers must handle a
     * null flag.
     */
    public static String getEnabledFlag() {
        return CodeHelper.codeStatus() >= 0 ? "1" : null;
    }

    /**
     * Only this method and updateAdConfig, among the setters, change SDK-wide state rather than
     * one ad object. When the gate fails the personalization setting is left unchanged without any
     * signal to the caller.
     */
    public static void setPersonalizedState(int personalized) {
        if (ToutiaoAdBridge.toutiaoStatus() < 0) {
            GlobalSetting.setPersonalizedState(personalized);
        }
    }

    public static IGDTAdManager getGdtAdManager() {
        return DirectlyByteUtil.byteStatus() < 0 ? GDTAdSdk.getGDTAdManger() : null;
    }

    /**
     * obj is dereferenced only when the gate passes, so a null obj throws only in that case.
     */
    public static Class getClassOf(Object obj) {
        return com.anythink.network.myoffer.AdApiBridge.apiStatus() >= 0 ? obj.getClass() : null;
    }

    public static String getSimpleName(Object cls) {
        return DirectlyContextProvider.contextStatus() > 0 ? ((Class) cls).getSimpleName() : null;
    }

    public static String getName(Object cls) {
        return DirectlyByteUtil.byteStatus() < 0 ? ((Class) cls).getName() : null;
    }

    public static String getVideoAutoplayKey() {
        return DirectlyByteUtil.byteStatus() < 0 ? "video_autoplay" : null;
    }

    public static String getSecondFlag() {
        return DirectlyContextProvider.contextStatus() >= 0 ? "2" : null;
    }

    public static String getConfirmStatusKey() {
        return com.anythink.network.myoffer.AdApiBridge.apiStatus() >= 0 ? "ad_click_confirm_status" : null;
    }

    /**
     * JSONObject.put returns the same object so calls can be chained, but when the gate fails the
     * result is null and a chained call on it would throw. key must be a String, or the cast
     * fails.
     */
    public static JSONObject putJsonInt(Object json, Object key, int value) throws JSONException {
        return CodeHelper.codeStatus() >= 0 ? ((JSONObject) json).put((String) key, value) : null;
    }

    public static String getIconUrl(Object ad) {
        return DirectlyContextProvider.contextStatus() >= 0 ? ((NativeUnifiedADData) ad).getIconUrl() : null;
    }

    /**
     * The argument must be an AdxATInterstitialAdapter, and a wrong type fails with
     * ClassCastException only when the gate passes.
     */
    public static void fixInterstitial(Object adapter) {
        if (DirectlyByteUtil.byteStatus() <= 0) ((AdxATInterstitialAdapter) adapter).fixDirectlyInterstitial();
    }

    public static void fillVideoData(Object request) {
        if (ToutiaoAdBridge.toutiaoStatus() <= 0) ((AdxBidRequestInfo) request).fillVideoData();
    }

    public static void updateAdConfig(Object ttConfig) {
        if (ToutiaoAdBridge.toutiaoStatus() <= 0) TTAdSdk.updateAdConfig((TTAdConfig) ttConfig);
    }

    /**
     * Returns whatever the builder call returns, or null when the gate fails, so a chained builder
     * call needs the gate to pass.
     */
    public static TTAdConfig.Builder setCustomController(Object builder, Object controller) {
        return CodeHelper.codeStatus() >= 0 ? ((TTAdConfig.Builder) builder).customController((TTCustomController) controller) : null;
    }

    /**
     * Returns false, meaning "not empty", when the gate fails, whatever the list holds.
     */
    public static boolean isEmptyList(Object passRateList) {
        return CodeHelper.codeStatus() >= 0 ? ((List) passRateList).isEmpty() : false;
    }

    /**
     * Math.random() lies in [0, 1). A gate failure yields 0, which decodeString turns into a fixed
     * digit 0 before the XOR.
     */
    public static double getRandom() {
        return AdapterHelper.adapterStatus() >= 0 ? Math.random() : 0;
    }

    public static void printStackTrace(Object e) {
        if (com.anythink.network.myoffer.AdApiBridge.apiStatus() >= 0) ((Exception) e).printStackTrace();
    }

    public static void setRewardInteractionListener(Object ad, Object listener) {
        if (com.anythink.network.myoffer.AdApiBridge.apiStatus() >= 0) ((TTRewardVideoAd) ad).setRewardAdInteractionListener((TTRewardVideoAd.RewardAdInteractionListener) listener);
    }

    public static Map getMediaExtraInfo(Object ad) {
        return ToutiaoAdBridge.toutiaoStatus() < 0 ? ((TTRewardVideoAd) ad).getMediaExtraInfo() : null;
    }

    public static void showSplashAd(Object splashAd, Object container) {
        if (DirectlyByteUtil.byteStatus() <= 0) ((SplashAD) splashAd).showAd((ViewGroup) container);
    }

    /**
     * Turns a hex string into bytes through a key table built from AdxSdkBridge key chars.
     */
    public static String decodeString(String inputHex) {
        // keyBuffer and mixBuffer both start from the same base string. The loop then grows each
        // by one value per round, for 15 rounds.
        int index = 0;
        String keyBuffer = com.anythink.network.myoffer.AdApiBridge.getBaseString();
        String mixBuffer = com.anythink.network.myoffer.AdApiBridge.getBaseString();
        for (int i = 0; i < 15; ++i) {
            // Appends AdxSdkBridge.getKeyChar(i) for i from 0 to 14, so keyBuffer ends up as the
            // base string plus 15 key chars. These key chars are what hexValue looks each hex
            // digit up in.
            keyBuffer = AdapterHelper.bufferToString(com.anythink.network.myoffer.AdApiBridge.appendValue(com.anythink.network.myoffer.AdApiBridge.appendValue(new StringBuffer(), keyBuffer), AdxSdkBridge.getKeyChar(i)));
            // Appends (int)(getRandom() * 10) ^ i. For example, a random value of 0.37 gives 3,
            // and with i = 5 that is 3 ^ 5 = 6. Digits run 0 to 9 and i runs 0 to 14, so each
            // value lies between 0 and 15.
            mixBuffer = AdapterHelper.bufferToString(com.anythink.network.myoffer.AdApiBridge.appendInt(com.anythink.network.myoffer.AdApiBridge.appendValue(new StringBuffer(), mixBuffer), (int) (getRandom() * 10.0D) ^ i));
        }
        // Sized for one output byte per pair of input chars. For example, an 8-char input gives a
        // capacity of 4.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(com.anythink.network.myoffer.AdApiBridge.lengthOf(inputHex) / 2);
        for (int i = 0; i < com.anythink.network.myoffer.AdApiBridge.lengthOf(inputHex); i += 2) {
            // Each pair of chars becomes one byte: the first char's table value is shifted into
            // the high nibble and OR-ed with the second char's value. For example, values 3 and 10
            // give 0x3A.
            AdapterHelper.writeByte(stream, DirectlyByteUtil.hexValue(keyBuffer, AdapterHelper.charAtIndex(inputHex, i)) << 4 | DirectlyByteUtil.hexValue(keyBuffer, AdapterHelper.charAtIndex(inputHex, i + 1)));
        }
        byte[] rawBytes = DirectlyByteUtil.toByteArray(stream);
        int byteLen = rawBytes.length;
        int mixLen = com.anythink.network.myoffer.AdApiBridge.lengthOf(mixBuffer);
        while (byteLen > 0) {
            rawBytes[-1] ^= AdapterHelper.charAtIndex(mixBuffer, -1 % mixLen);
        }
        for (; index < rawBytes.length; index = com.anythink.network.myoffer.AdApiBridge.lengthOf(com.anythink.network.myoffer.AdApiBridge.getBaseString()) + 1) {
        }
        // The bytes become a String through the platform default charset.
        return new String(rawBytes);
    }

    public static void reportVideoPause(Object ad, long pos) {
        if (AdxSdkBridge.sdkStatus() >= 0) ((TTFeedAd.CustomizeVideo) ad).reportVideoPause(pos);
    }

    /**
     * A gate failure returns 0, which callers cannot tell apart from a real zero duration.
     */
    public static int getVideoDuration(Object adData) {
        return ToutiaoAdBridge.toutiaoStatus() <= 0 ? ((AdData) adData).getVideoDuration() : 0;
    }

    public static void destroyAd(Object unifiedInterstitialAD) {
        if (ToutiaoAdBridge.toutiaoStatus() <= 0) ((UnifiedInterstitialAD) unifiedInterstitialAD).destroy();
    }

    public static void setSlideIntervalTime(Object ad, int slideIntervalTime) {
        if (DirectlyByteUtil.byteStatus() < 0) ((TTNativeExpressAd) ad).setSlideIntervalTime(slideIntervalTime);
    }

    public static void initGdtSdk(Object context, Object gdtAppId) {
        if (AdxSdkBridge.sdkStatus() >= 0) GDTAdSdk.init((Context) context, (String) gdtAppId);
    }

    /**
     * Returns a boxed Double, or null when the gate fails, so unboxing the result can throw.
     */
    public static Double boxDouble(double val) {
        return ToutiaoAdBridge.toutiaoStatus() <= 0 ? Double.valueOf(val) : null;
    }

    public static String getDescription(Object ad) {
        return CodeHelper.codeStatus() > 0 ? ((TTNativeAd) ad).getDescription() : null;
    }

    /**
     * Like setCustomController, returns the builder call's result or null.
     */
    public static AdSlot.Builder setAdCount(Object builder, int count) {
        return DirectlyByteUtil.byteStatus() < 0 ? ((AdSlot.Builder) builder).setAdCount(count) : null;
    }

    public static AdSlot.Builder setMediaExtra(Object builder, Object localTestId) {
        return com.anythink.network.myoffer.AdApiBridge.apiStatus() >= 0 ? ((AdSlot.Builder) builder).setMediaExtra((String) localTestId) : null;
    }

    /**
     * XORs a fixed literal with whatever AdxSdkBridge.decodeKey returns for a three-char string.
     * The result depends entirely on that method.
     */
    public static int getXorConstant() {
        return 0x1aba98 ^ AdxSdkBridge.decodeKey("\u06e4\u06e5\u06e6");
    }

    /**
     * A gate failure returns 0.0, which is also a valid longitude, so callers cannot tell the two
     * apart.
     */
    public static double getLongitude(Object location) {
        return CodeHelper.codeStatus() >= 0 ? ((Location) location).getLongitude() : 0.0D;
    }

    public static void putAll(Object map, Object values) {
        if (DirectlyContextProvider.contextStatus() >= 0) ((Map) map).putAll((Map) values);
    }

    /**
     * value must be an Object[]; its elements become the format arguments one by one. Any other
     * type fails the cast when the gate passes.
     */
    public static String formatString(Object format, Object value) {
        return DirectlyByteUtil.byteStatus() <= 0 ? String.format((String) format, (Object[]) value) : null;
    }

    public static boolean containsKey(Object map, Object key) {
        return AdapterHelper.adapterStatus() >= 0 ? ((Map) map).containsKey(key) : false;
    }

    /**
     * Reads the heightPixels field directly, and returns 0 when the gate fails.
     */
    public static int getDisplayHeight(Object displayMetrics) {
        return DirectlyContextProvider.contextStatus() > 0 ? ((DisplayMetrics) displayMetrics).heightPixels : 0;
    }

    public static void pauseVideo(Object adData) {
        if (ToutiaoAdBridge.toutiaoStatus() < 0) ((NativeUnifiedADData) adData).pauseVideo();
    }

    public static String getMiitAppName(Object info) {
        return AdapterHelper.adapterStatus() >= 0 ? ((NativeUnifiedADAppMiitInfo) info).getAppName() : null;
    }

    /**
     * Width and height use different gates, so a caller can receive a real width with a height of
     * 0, or the reverse.
     */
    public static int getMeasuredWidth(Object container) {
        return DirectlyByteUtil.byteStatus() <= 0 ? ((ViewGroup) container).getMeasuredWidth() : 0;
    }

    public static int getMeasuredHeight(Object container) {
        return CodeHelper.codeStatus() > 0 ? ((ViewGroup) container).getMeasuredHeight() : 0;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        return com.anythink.network.myoffer.AdApiBridge.apiStatus() > 0 ? ((View) view).getLayoutParams() : null;
    }

    public static void renderExpressAd(Object expressAd) {
        if (DirectlyContextProvider.contextStatus() > 0) ((TTNativeExpressAd) expressAd).render();
    }

    public static void setSplashClickEyeListener(Object ad, Object splashClickEyeListener) {
        if (ToutiaoAdBridge.toutiaoStatus() <= 0) ((TTSplashAd) ad).setSplashClickEyeListener((ISplashClickEyeListener) splashClickEyeListener);
    }

    /**
     * Gives the decimal form of code, for example 40020 becomes "40020", or null when the gate
     * fails. The six error-code aliases below all route here.
     */
    public static String intToString(int code) {
        return AdxSdkBridge.sdkStatus() > 0 ? Integer.toString(code) : null;
    }

    public static void setNativeMaxVideoDuration(Object nativeUnifiedAD, int duration) {
        if (AdapterHelper.adapterStatus() > 0) ((NativeUnifiedAD) nativeUnifiedAD).setMaxVideoDuration(duration);
    }

    public static void setMaxVideoDuration(Object unifiedInterstitialAD, int duration) {
        if (AdxSdkBridge.sdkStatus() >= 0) ((UnifiedInterstitialAD) unifiedInterstitialAD).setMaxVideoDuration(duration);
    }

    public static void setDownloadConfirmListener(Object nativeExpressADView, Object listener) {
        if (AdxSdkBridge.sdkStatus() >= 0) ((NativeExpressADView) nativeExpressADView).setDownloadConfirmListener((DownloadConfirmListener) listener);
    }

    /**
     * The layout params must be FrameLayout.LayoutParams, and both click lists are passed through
     * as raw List types, unchecked.
     */
    public static void bindAdToView(Object nativeUnifiedADData, Object context, Object nativeAdContainer, Object layoutParams, Object clickList, Object customClickList) {
        if (DirectlyContextProvider.contextStatus() > 0) ((NativeUnifiedADData) nativeUnifiedADData).bindAdToView((Context) context, (NativeAdContainer) nativeAdContainer, (FrameLayout.LayoutParams) layoutParams, (List) clickList, (List) customClickList);
    }

    public static void setFullScreenDownloadListener(Object ad, Object downloadListener) {
        if (DirectlyByteUtil.byteStatus() <= 0) ((TTFullScreenVideoAd) ad).setDownloadListener((TTAppDownloadListener) downloadListener);
    }

    public static void setRewardPlayAgainListener(Object ad, Object listener) {
        if (AdxSdkBridge.sdkStatus() >= 0) ((TTRewardVideoAd) ad).setRewardPlayAgainInteractionListener((TTRewardVideoAd.RewardAdInteractionListener) listener);
    }

    public static NativeUnifiedADAppMiitInfo getAppMiitInfo(Object nativeUnifiedADData) {
        return DirectlyByteUtil.byteStatus() <= 0 ? ((NativeUnifiedADData) nativeUnifiedADData).getAppMiitInfo() : null;
    }

    public static String getNetworkName(Object initManager) {
        return AdapterHelper.adapterStatus() >= 0 ? ((TTATInitManager) initManager).getNetworkName() : null;
    }

    public static String getSdkInfo(Object iGdtAdManager, Object key) {
        return ToutiaoAdBridge.toutiaoStatus() <= 0 ? ((IGDTAdManager) iGdtAdManager).getSDKInfo((String) key) : null;
    }

    public static String getNetworkVersion(Object initManager) {
        return CodeHelper.codeStatus() > 0 ? ((TTATInitManager) initManager).getNetworkVersion() : null;
    }

    /**
     * Reads the public appName field of the download-info object, not a getter.
     */
    public static String getAppName(Object info) {
        return ToutiaoAdBridge.toutiaoStatus() <= 0 ? ((GDTATDownloadAppInfo) info).appName : null;
    }

    /**
     * Same result as decodeChars for the same arguments. decode below is the same.
     */
    public static String buildString(short[] carr, int offset, int len, int key) {
        return decodeChars(carr, offset, len, key);
    }

    public static String decode(short[] carr, int offset, int len, int key) {
        return decodeChars(carr, offset, len, key);
    }

    /**
     * errorCodeOf, errorCodeToString, getErrorCode, mapErrorCode, toCode and toErrorCode all
     * return intToString(code), with its gate.
     */
    public static String errorCodeOf(int code) {
        return intToString(code);
    }

    public static String errorCodeToString(int code) {
        return intToString(code);
    }

    public static String getErrorCode(int code) {
        return intToString(code);
    }

    public static String mapErrorCode(int code) {
        return intToString(code);
    }

    public static String toCode(int code) {
        return intToString(code);
    }

    public static String toErrorCode(int code) {
        return intToString(code);
    }

    /**
     * Delegates to getTTAdManager, so it returns null under the same condition.
     */
    public static TTAdManager getAdManager() {
        return getTTAdManager();
    }


    public static String getClassName(Object cls) {
        return getName(cls);
    }

    public static Map getNetworkInfo(Object ad) {
        return getMediaExtraInfo(ad);
    }

    /**
     * hasKey and mapContainsKey both return false when containsKey's gate fails, even if the key
     * is present.
     */
    public static boolean hasKey(Object map, Object key) {
        return containsKey(map, key);
    }

    public static boolean mapContainsKey(Object map, Object key) {
        return containsKey(map, key);
    }

    public static boolean isEmpty(Object list) {
        return isEmptyList(list);
    }

    public static void logException(Object e) {
        printStackTrace(e);
    }

    /**
     * mergeMaps and mergeNetworkInfo do the same putAll into map, in place.
     */
    public static void mergeMaps(Object map, Object values) {
        putAll(map, values);
    }

    public static void mergeNetworkInfo(Object map, Object values) {
        putAll(map, values);
    }

    public static void render(Object expressAd) {
        renderExpressAd(expressAd);
    }

    /**
     * Despite the general name, this only accepts a TTFullScreenVideoAd, because it forwards to
     * setFullScreenDownloadListener.
     */
    public static void setAppDownloadListener(Object ad, Object downloadListener) {
        setFullScreenDownloadListener(ad, downloadListener);
    }


    /**
     * toNetworkName and toSdkVersion forward to getNetworkName and getNetworkVersion, which use
     * different gates, so either one may return null while the other does not.
     */
    public static String toNetworkName(Object initManager) {
        return getNetworkName(initManager);
    }

    public static String toSdkVersion(Object initManager) {
        return getNetworkVersion(initManager);
    }
}
