/*
 * Static helpers that forward single calls to objects from the com.bytedance.sdk.openadsdk and
 * com.qq.e ad libraries, plus a few Android and JDK types. Each helper takes its receiver as
 * Object and casts it to the expected type before the call. Nearly every forwarding method first
 * reads an int from one guard method (getAdxGuard, getAdapterGuard, getCodeGuard, getApiGuard,
 * getContextGuard, getByteGuard, or this class's getGuardValue) and compares it with zero. When
 * that comparison fails, the call is skipped and null, 0, 0L or false is returned. No instance
 * state exists, and the later int methods and alias methods only delegate to earlier ones.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.GDTATDownloadAppInfo;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTBidRequestInfo;
import com.anythink.network.gdt.GdtRandomHelper;
import com.anythink.network.myoffer.MyOfferATInterstitialAdapter;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class ToutiaoAdBridge {

    /**
     * Public and non-final, so any caller can change it; nothing in this class reads it.
     */
    public static int sVersion = 19;

    /**
     * Returns the same builder after append(Object) so calls can chain; a negative getAdxGuard()
     * yields null and nothing is appended.
     */
    public static StringBuilder appendObject(Object target, Object arg) {
        if (AdxSdkBridge.getAdxGuard() >= 0) return ((StringBuilder) target).append(arg);
        return null;
    }

    /**
     * The casts sit inside the guarded branch, so a receiver or listener of the wrong type raises
     * ClassCastException only when getAdapterGuard() is positive; the same holds for every wrapper
     * here.
     */
    public static void setFullScreenListener(Object target, Object listener) {
        if (AdapterHelper.getAdapterGuard() > 0)
            ((TTFullScreenVideoAd) target).setFullScreenVideoAdInteractionListener((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) listener);
    }

    public static void setNativeDownloadListener(Object target, Object listener) {
        if (CodeHelper.getCodeGuard() >= 0)
            ((TTNativeAd) target).setDownloadListener((TTAppDownloadListener) listener);
    }

    public static void setMediaViewBackground(Object target, int color) {
        if (AdApiBridge.getApiGuard() >= 0) ((MediaView) target).setBackgroundColor(color);
    }

    public static void finishSplashClickEye(Object target) {
        if (DirectlyContextProvider.getContextGuard() >= 0) ((TTSplashAd) target).splashClickEyeAnimationFinish();
    }

    public static void loadInterstitial(Object target) {
        // The condition is inverted compared with most helpers: loadAD runs only when
        // getByteGuard() is negative.
        if (DirectlyByteUtil.getByteGuard() < 0) ((UnifiedInterstitialAD) target).loadAD();
    }

    public static void setNotAllowCountdown(Object target) {
        if (CodeHelper.getCodeGuard() >= 0) ((TTSplashAd) target).setNotAllowSdkCountdown();
    }

    public static void loadInteractionExpressAd(Object target, Object adSlot, Object listener) {
        if (DirectlyByteUtil.getByteGuard() < 0) {
            ((TTAdNative) target).loadInteractionExpressAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) listener);
        }
    }

    public static void fetchSplashAd(Object target) {
        if (DirectlyByteUtil.getByteGuard() < 0) ((SplashAD) target).fetchAdOnly();
    }

    /**
     * Returns false whenever getGuardValue() is positive; zero and negative values both reach
     * isAdReady.
     */
    public static boolean isInterstitialReady(Object target) {
        if (getGuardValue() > 0) return false;
        return ((MyOfferATInterstitialAdapter) target).isAdReady();
    }

    /**
     * Requires getApiGuard() strictly positive, while setMediaViewBackground also accepts zero, so
     * a guard of 0 recolours the view but does not destroy it.
     */
    public static void destroyExpressAd(Object target) {
        if (AdApiBridge.getApiGuard() > 0) ((NativeExpressADView) target).destroy();
    }

    public static void loadFullScreenAd(Object target) {
        if (AdapterHelper.getAdapterGuard() > 0)
            ((UnifiedInterstitialAD) target).loadFullScreenAD();
    }

    /**
     * A false result cannot tell a failed guard from an invalid bid request.
     */
    public static boolean isBidValid(Object br) {
        if (CodeHelper.getCodeGuard() >= 0) return ((GDTBidRequestInfo) br).isValid();
        return false;
    }

    /**
     * Only a negative getByteGuard() reaches the view; otherwise null comes back.
     */
    public static ViewGroup.LayoutParams getMediaViewLayoutParams(Object target) {
        if (DirectlyByteUtil.getByteGuard() < 0) return ((MediaView) target).getLayoutParams();
        return null;
    }

    /**
     * Returns the raw width field, which can be a negative constant such as MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2) rather than a pixel count; a negative guard gives 0.
     */
    public static int getLayoutWidth(Object params) {
        if (AdApiBridge.getApiGuard() >= 0) return ((ViewGroup.LayoutParams) params).width;
        return 0;
    }

    /**
     * The getters up to getExpressAdView need getAdxGuard() above zero, but
     * setCanInterruptVideoPlay accepts zero. With a guard of exactly 0 the setter runs while the
     * getters return 0 or null.
     */
    public static int getInteractionType(Object adBean) {
        if (AdxSdkBridge.getAdxGuard() > 0)
            return ((TTNativeExpressAd) adBean).getInteractionType();
        return 0;
    }

    public static int getImageMode(Object adBean) {
        if (AdxSdkBridge.getAdxGuard() > 0)
            return ((TTNativeExpressAd) adBean).getImageMode();
        return 0;
    }

    public static void setVideoAdListener(Object adBean, Object listener) {
        if (AdxSdkBridge.getAdxGuard() > 0)
            ((TTNativeExpressAd) adBean).setVideoAdListener((TTNativeExpressAd.ExpressVideoAdListener) listener);
    }

    public static View getExpressAdView(Object adBean) {
        if (AdxSdkBridge.getAdxGuard() > 0)
            return ((TTNativeExpressAd) adBean).getExpressAdView();
        return null;
    }

    public static void setCanInterruptVideoPlay(Object adBean, boolean arg) {
        if (AdxSdkBridge.getAdxGuard() >= 0)
            ((TTNativeExpressAd) adBean).setCanInterruptVideoPlay(arg);
    }

    public static void setRewardServerOptions(Object rVideoAd, Object options) {
        if (DirectlyContextProvider.getContextGuard() >= 0) ((RewardVideoAD) rVideoAd).setServerSideVerificationOptions((ServerSideVerificationOptions) options);
    }

    /**
     * Casts uid to String and returns the builder for chaining; the builder is used only when
     * getContextGuard() is strictly positive.
     */
    public static ServerSideVerificationOptions.Builder setServerUserId(Object builder, Object uid) {
        if (DirectlyContextProvider.getContextGuard() > 0) return ((ServerSideVerificationOptions.Builder) builder).setUserId((String) uid);
        return null;
    }

    public static boolean isRewardValid(Object rVideoAd) {
        if (DirectlyContextProvider.getContextGuard() > 0) return ((RewardVideoAD) rVideoAd).isValid();
        return false;
    }

    public static void setDownloadConfirm(Object ad, Object listener) {
        if (AdapterHelper.getAdapterGuard() > 0)
            ((SplashAD) ad).setDownloadConfirmListener((DownloadConfirmListener) listener);
    }

    /**
     * Each call recomputes the value from AdxSdkBridge.decodeGuardKey on a fixed two-character
     * key. XOR with 0xffff2338 flips the top sixteen bits, sign bit included, so a non-negative
     * decodeGuardKey result becomes negative here and a negative one becomes non-negative.
     */
    public static int getGuardValue() {
        return AdxSdkBridge.decodeGuardKey("\u06e8\u06e2") ^ 0xffff2338;
    }

    /**
     * Uses the raw Map type and returns the previous value for key. That value is null both for a
     * new key and when getCodeGuard() is not positive, so the two cases look alike.
     */
    public static Object putMapValue(Object params, Object key, Object value) {
        if (CodeHelper.getCodeGuard() > 0) return ((Map) params).put(key, value);
        return null;
    }

    public static Resources getResources(Object context) {
        if (AdApiBridge.getApiGuard() >= 0) return ((Context) context).getResources();
        return null;
    }

    /**
     * Reads widthPixels only when getGuardValue() is negative and gives 0 otherwise.
     */
    public static int getScreenWidth(Object dm) {
        if (getGuardValue() < 0) return ((DisplayMetrics) dm).widthPixels;
        return 0;
    }

    public static void setInterstitialVideoOption(Object iAd, Object option) {
        if (DirectlyContextProvider.getContextGuard() > 0) ((UnifiedInterstitialAD) iAd).setVideoOption((VideoOption) option);
    }

    public static StringBuilder appendInt(Object sb, int arg) {
        if (CodeHelper.getCodeGuard() >= 0) return ((StringBuilder) sb).append(arg);
        return null;
    }

    public static String builderToString(Object sb) {
        if (getGuardValue() < 0) return ((StringBuilder) sb).toString();
        return null;
    }

    /**
     * Hands the callback to the handler's startRender when getContextGuard() is zero or above.
     */
    public static void startRender(Object handler, Object callback) {
        if (DirectlyContextProvider.getContextGuard() >= 0)
            ((TTATNativeExpressHandler) handler).startRender((TTATNativeExpressHandler.RenderCallback) callback);
    }

    public static TTFeedAd.CustomizeVideo getCustomVideo(Object nad) {
        // This helper and the next four getByteGuard checks accept zero as well as negative
        // values.
        if (DirectlyByteUtil.getByteGuard() <= 0) return ((TTFeedAd) nad).getCustomVideo();
        return null;
    }

    public static int getVideoDuration(Object nad) {
        if (DirectlyByteUtil.getByteGuard() <= 0)
            return ((NativeUnifiedADData) nad).getVideoDuration();
        return 0;
    }

    public static int getAppScore(Object nad) {
        if (DirectlyByteUtil.getByteGuard() <= 0)
            return ((NativeUnifiedADData) nad).getAppScore();
        return 0;
    }

    /**
     * String.replace with CharSequence arguments replaces every literal match, not a regex; for
     * example "a-b-c" with "-" and "+" gives "a+b+c".
     */
    public static String replaceText(Object s, Object search, Object replacement) {
        if (AdapterHelper.getAdapterGuard() > 0)
            return ((String) s).replace((CharSequence) search, (CharSequence) replacement);
        return null;
    }

    /**
     * Returns a fixed map key, or null when getAdapterGuard() is not positive.
     */
    public static String getButtonTypeKey() {
        if (AdapterHelper.getAdapterGuard() > 0) return "button_type";
        return null;
    }

    public static String getErrorMessage(Object ex) {
        if (AdapterHelper.getAdapterGuard() >= 0) return ((AdError) ex).getErrorMsg();
        return null;
    }

    public static void loadExpressDrawFeedAd(Object target, Object adSlot, Object listener) {
        if (DirectlyByteUtil.getByteGuard() <= 0) {
            ((TTAdNative) target).loadExpressDrawFeedAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) listener);
        }
    }

    public static String getVideoDurationKey() {
        if (CodeHelper.getCodeGuard() >= 0) return "video_duration";
        return null;
    }

    /**
     * Reads the public appSize field directly; the 0L default also stands for an app of size zero.
     */
    public static long getAppSize(Object appInfo) {
        if (AdApiBridge.getApiGuard() > 0) {
            return ((GDTATDownloadAppInfo) appInfo).appSize;
        }
        return 0L;
    }

    /**
     * With a positive getApiGuard(), minOf(3, 7) returns 3; with any other guard value it returns
     * 0 whatever the arguments.
     */
    public static int minOf(int a, int b) {
        if (AdApiBridge.getApiGuard() > 0) {
            return Math.min(a, b);
        }
        return 0;
    }

    public static TTAdNative createAdNative(Object manager, Object context) {
        if (AdApiBridge.getApiGuard() > 0) return ((TTAdManager) manager).createAdNative((Context) context);
        return null;
    }

    public static String getGdtTag() {
        if (getGuardValue() > 0) return null;
        return GDTATInitManager.TAG;
    }

    public static String decodeShorts(short[] src, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (src[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static TTImage getIcon(Object ad) {
        if (getGuardValue() < 0) return ((TTNativeAd) ad).getIcon();
        return null;
    }

    /**
     * The 0 default is also a valid latitude, the equator, so callers cannot spot a failed guard
     * from the value.
     */
    public static double getLatitude(Object location) {
        if (AdApiBridge.getApiGuard() >= 0)
            return ((Location) location).getLatitude();
        return 0;
    }

    public static String getPrivacyAgreement(Object appMiitInfo) {
        if (AdxSdkBridge.getAdxGuard() >= 0) return ((NativeUnifiedADAppMiitInfo) appMiitInfo).getPrivacyAgreement();
        return null;
    }

    // Decodes a hex string and XORs the bytes with a generated key
    public static String decodeText(String encoded) {
        int i;
        // hex and bin start from the same seed string and grow over fifteen rounds. Each round
        // appends AdxSdkBridge.keyPart(i) to hex and appends to bin the int part of nextRandom()
        // times ten XORed with the round index.
        String hex = AdApiBridge.getSeedString();
        String bin = AdApiBridge.getSeedString();
        for (i = 0; i < 15; i++) {
            hex = AdapterHelper.bufferToString(AdApiBridge.appendString(AdApiBridge.appendString(new StringBuffer(), hex),
                    AdxSdkBridge.keyPart(i)));
            bin = AdapterHelper.bufferToString(AdApiBridge.appendIntValue(AdApiBridge.appendString(new StringBuffer(), bin),
                    (int) (GdtRandomHelper.nextRandom() * 10) ^ i));
        }
        while (AdApiBridge.lengthOf(hex) > 0) {
        }
        // Each pair of characters becomes one byte: the first character's position in hex gives
        // the high four bits and the second's the low four. For example, positions 3 and 10 give
        // (3 << 4) | 10 = 58. The stream is sized to half the encoded length.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(AdApiBridge.lengthOf(encoded) / 2);
        for (i = 0; i < AdApiBridge.lengthOf(encoded); i += 2) {
            AdapterHelper.writeByte(baos,
                    DirectlyByteUtil.indexOf(hex, AdapterHelper.charAt(encoded, i)) << 4
                    | DirectlyByteUtil.indexOf(hex, AdapterHelper.charAt(encoded, i + 1)));
        }
        byte[] result = DirectlyByteUtil.toBytes(baos);
        int length = result.length;
        int binLength = AdApiBridge.lengthOf(bin);
        // bin acts as a repeating key. Byte i is XORed with bin's character at i modulo bin's
        // length, so with a length of 4, byte 5 uses the character at index 1.
        for (i = 0; i < length; i++) {
            result[i] ^= AdapterHelper.charAt(bin, i % binLength);
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(result);
    }

    /**
     * This method and every int method after it, through toutiaoStatus, return getGuardValue()
     * unchanged, so each call repeats the decodeGuardKey work.
     */
    public static int bridgeFlag() {
        return getGuardValue();
    }

    public static int bridgeState() {
        return getGuardValue();
    }

    public static int flowState() {
        return getGuardValue();
    }

    public static int gateValue() {
        return getGuardValue();
    }

    public static int getFlag() {
        return getGuardValue();
    }

    public static int getMode() {
        return getGuardValue();
    }

    public static int getSeed() {
        return getGuardValue();
    }

    public static int getState() {
        return getGuardValue();
    }

    public static int getToutiaoFlag() {
        return getGuardValue();
    }

    public static int getToutiaoState() {
        return getGuardValue();
    }

    public static int guard7() {
        return getGuardValue();
    }

    public static int guardValue() {
        return getGuardValue();
    }

    public static int nextSeed() {
        return getGuardValue();
    }

    public static int opaqueInt() {
        return getGuardValue();
    }

    public static int probe() {
        return getGuardValue();
    }

    public static int probeOrder() {
        return getGuardValue();
    }

    public static int readToken() {
        return getGuardValue();
    }

    public static int salt() {
        return getGuardValue();
    }

    public static int seed() {
        return getGuardValue();
    }

    public static int seedValue() {
        return getGuardValue();
    }

    public static int toutiaoFlag() {
        return getGuardValue();
    }

    public static int toutiaoGuard() {
        return getGuardValue();
    }

    public static int toutiaoStatus() {
        return getGuardValue();
    }

    /**
     * The aliases from here on forward to earlier wrappers and inherit their guards and defaults;
     * for example, append returns null when getCodeGuard() is negative.
     */
    public static StringBuilder append(Object sb, int arg) {
        return appendInt(sb, arg);
    }

    public static String stringOf(Object sb) {
        return builderToString(sb);
    }

    public static String errorMessage(Object ex) {
        return getErrorMessage(ex);
    }

    /**
     * Same result as errorMessage: both reach getErrorMessage, which returns null only when
     * getAdapterGuard() is negative.
     */
    public static String getErrorMsg(Object ex) {
        return getErrorMessage(ex);
    }

    public static Object mapPut(Object params, Object key, Object value) {
        return putMapValue(params, key, value);
    }

    /**
     * Inherits the inverted check of getScreenWidth, so the width appears only when
     * getGuardValue() is negative.
     */
    public static int getWidth(Object dm) {
        return getScreenWidth(dm);
    }

    /**
     * Passes on whatever getResources returns to AdApiBridge.getDisplayMetrics, including null
     * when getApiGuard() is negative.
     */
    public static DisplayMetrics getDisplayMetrics(Object context) {
        return AdApiBridge.getDisplayMetrics(getResources(context));
    }
}
