package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.OfferBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/**
 * Interstitial ad adapter backed by the Toutiao SDK.
 */
public class TTATInterstitialAdapter extends CustomInterstitialAdapter {

    /**
     * Each string is read by a call to decodeRange with a start, a length and a key. The loads
     * below read the ranges 0+6, 6+7, 13+8, 21+11, 32+4, 36+3, 39+21, 60+14 and 74+27. Those reads
     * cover the whole array end to end, so inserting, removing or reordering values shifts every
     * later read.
     */
    private static final short[] encodedStrings = {1975, 1958, 1958, 1929, 1983, 1970, 1696, 1727, 1724, 1703, 1676, 1722, 1719, 2235, 2209, 2189, 2212, 2235, 2230, 2231, 2237, 654, 643, 667, 653, 663, 662, 701, 662, 667, 658, 647, 2887, 2909, 2894, 2897, 745, 738, 745, 928, 949, 930, 931, 959, 958, 945, 956, 953, 938, 949, 948, 911, 932, 949, 957, 928, 956, 945, 932, 949, 1688, 1693, 1702, 1686, 1675, 1680, 1692, 1687, 1677, 1688, 1677, 1680, 1686, 1687, 2220, 2237, 2237, 2194, 2212, 2217, 2285, 2210, 2239, 2285, 2238, 2209, 2210, 2233, 2194, 2212, 2217, 2285, 2212, 2238, 2285, 2216, 2208, 2237, 2233, 2228, 2284};

    String placementId;
    boolean downloadStarted;
    Map<String, Object> networkInfoMap;
    private final String className;

    int adSlotType;
    TTInteractionAd interactionAd;
    TTNativeExpressAd nativeExpressAd;
    TTFullScreenVideoAd fullScreenVideoAd;

    TTInteractionAd.AdInteractionListener interactionListener;
    TTAdNative.InteractionAdListener interactionAdListener;

    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenInteractionListener;
    TTAdNative.FullScreenVideoAdListener fullScreenAdListener;

    TTNativeExpressAd.AdInteractionListener nativeExpressInteractionListener;
    TTAdNative.NativeExpressAdListener nativeExpressAdListener;
    TTAppDownloadListener appDownloadListener;

    public TTATInterstitialAdapter() {
        className = AdApiBridge.getSimpleName(AdApiBridge.getClassOf(this));
        placementId = OfferBridge.emptyString();
        adSlotType = 0;
        // The listeners are created once per adapter and are reused by every show until destroy
        // clears them.
        interactionAdListener = new TTATInterstitialInteractionLoadListener(this);
        interactionListener = new AdInteractionHandler(this);
        fullScreenAdListener = new FullScreenVideoListener(this);
        fullScreenInteractionListener = new TTATInterstitialFullScreenInteractionListener(this);
        nativeExpressAdListener = new TTATInterstitialExpressLoadListener(this);
        nativeExpressInteractionListener = new InteractionListener(this);
        downloadStarted = false;
        appDownloadListener = new TTATInterstitialDownloadListener(this);
    }

    /**
     * Marks the app download started for the download listener and always returns true.
     */
    static boolean markDownloadStarted(TTATInterstitialAdapter adapter) {
        adapter.downloadStarted = true;
        return true;
    }

    /**
     * Lets the init callback start the request on this adapter.
     */
    static void startLoad(TTATInterstitialAdapter adapter, Context context, Map localExtras, int expressMode, String sizeOption,
            String aspectRatio, int orientation) {
        adapter.runAdRequest(context, localExtras, expressMode, sizeOption, aspectRatio, orientation);
    }

    /**
     * Each ad's listener is detached before its field is cleared, and the native express ad is
     * also destroyed. After this runs, every listener field is null, so a later show would attach
     * null listeners.
     */
    @Override
    public void destory() {
        // The held ad is detached here, before the field is cleared, because the field is the only
        // reference left to it.
        if (getFullScreenVideoAd(this) != null) {
            ToutiaoAdBridge.setFullScreenListener(getFullScreenVideoAd(this), null);
            fullScreenVideoAd = null;
        }
        if (getInteractionAd(this) != null) {
            AdapterHelper.setInteractionListener(getInteractionAd(this), null);
            DirectlyContextProvider.setAppDownloadListener(getInteractionAd(this), null);
            interactionAd = null;
        }

        if (getNativeExpressAd(this) != null) {
            OfferBridge.setNativeExpressInteractionListener(getNativeExpressAd(this), null);
            AdapterHelper.destroyAd(getNativeExpressAd(this));
            nativeExpressAd = null;
        }

        interactionListener = null;
        interactionAdListener = null;

        fullScreenInteractionListener = null;
        fullScreenAdListener = null;

        nativeExpressInteractionListener = null;
        nativeExpressAdListener = null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return getNetworkInfoMap(this);
    }

    /**
     * Return the network SDK version.
     */
    @Override
    public String getNetworkSDKVersion() {
        return AdApiBridge.toSdkVersion(DirectlyByteUtil.getInitManager());
    }

    /**
     * Ready when an interaction, full screen video or native express ad is held.
     */
    @Override
    public boolean isAdReady() {
        // Readiness only checks whether an ad reference is held. Nothing in this class clears a
        // reference after it has been shown.
        if (getInteractionAd(this) != null) {
            return true;
        }
        if (getFullScreenVideoAd(this) != null) {
            return true;
        }

        if (getNativeExpressAd(this) != null) {
            return true;
        }

        return false;
    }

    /**
     * Return the AdNetwork name.
     */
    @Override
    public String getNetworkName() {
        return AdApiBridge.toNetworkName(DirectlyByteUtil.getInitManager());
    }

    /**
     * Return the AdNetwork's placementID.
     */
    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    /**
     * Request or load the ad.
     *
     * @param context
     * @param serverExtras
     * @param localExtras
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        int expressMode = 0;
        String appId = (String) AdxSdkBridge.getMapValue(serverExtras, DirectlyContextProvider.decodeRange(getEncodedStrings(), 0, 6, 2006));
        placementId = (String) AdxSdkBridge.getMapValue(serverExtras, CodeHelper.decodeRange(getEncodedStrings(), 6, 7, 1747));
        // Both the app id and the placement id must be non-empty before anything is requested.
        // Otherwise only an error is reported, and it is skipped entirely when no load listener is
        // set.
        if (!DirectlyByteUtil.isEmpty(appId) && !DirectlyByteUtil.isEmpty(getPlacementId(this))) {
            String slotTypeKey = AdxSdkBridge.decodeRange(getEncodedStrings(), 13, 8, 2258);
            // When this key is absent, the slot type keeps its current value, which the
            // constructor sets to 0. The express mode below behaves the same way and starts at 0
            // when its key is absent.
            if (AdApiBridge.containsKey(serverExtras, slotTypeKey)) {
                this.adSlotType = DirectlyByteUtil.parseInt(OfferBridge.asString(AdxSdkBridge.getMapValue(serverExtras, slotTypeKey)));
            }
            String expressModeKey = OfferBridge.decodeRange(getEncodedStrings(), 21, 11, 738);
            if (AdApiBridge.containsKey(serverExtras, expressModeKey)) {
                expressMode = DirectlyByteUtil.parseInt(OfferBridge.asString(AdxSdkBridge.getMapValue(serverExtras, expressModeKey)));
            }
            String aspectRatioKey = OfferBridge.decodeRange(getEncodedStrings(), 32, 4, 2868);
            String aspectRatio;
            if (AdApiBridge.containsKey(serverExtras, aspectRatioKey)) {
                aspectRatio = OfferBridge.asString(AdxSdkBridge.getMapValue(serverExtras, aspectRatioKey));
            } else {
                // When the aspect ratio key is absent, a fixed decoded default is used instead.
                aspectRatio = DirectlyByteUtil.decodeRange(getEncodedStrings(), 36, 3, 728);
            }
            String sizeOption = (String) AdxSdkBridge.getMapValue(serverExtras, OfferBridge.decodeRange(getEncodedStrings(), 39, 21, 976));
            int orientation = 1;
            // A missing or unparsable local orientation value throws here, and the catch keeps
            // orientation at 1. A bad value therefore never fails the load.
            try {
                int value = DirectlyByteUtil.parseInt(OfferBridge.asString(AdxSdkBridge.getMapValue(localExtras, OfferBridge.decodeRange(getEncodedStrings(), 60, 14, 1785))));
                // The value is swapped on purpose: 2 maps to orientation 1 and 1 maps to
                // orientation 2. Any other number also gives orientation 1.
                switch (value) {
                    case 2:
                        orientation = 1;
                        break;
                    case 1:
                        orientation = 2;
                        break;
                    default:
                        orientation = 1;
                        break;
                }
            } catch (Exception e) {
                // keeps the default orientation
            }

            // The request runs only once the SDK init callback fires. The callback carries every
            // value parsed above, so those values must be computed before this call.
            initSdk(DirectlyByteUtil.getInitManager(), context, serverExtras,
                    new AdapterInitCallback(this, context, serverExtras, localExtras, expressMode, sizeOption, aspectRatio, orientation));
        } else if (getLoadListener(this) != null) {
            // The error code passed here is always the empty string.
            notifyAdLoadError(getLoadListener(this), OfferBridge.emptyString(), AdxSdkBridge.decodeRange(getEncodedStrings(), 74, 27, 2253));
        }
    }

    private void runAdRequest(Context context, Map<String, Object> localExtras, int expressMode, String sizeOption, String aspectRatio, int orientation) {
        // The application context is passed on rather than the caller's context.
        Context appContext = DirectlyByteUtil.getApplicationContext(context);
        // The request is handed to the network request thread, so this method returns before any
        // result is known.
        runOnNetworkRequestThread(this, new TTATInterstitialRequestTask(this, aspectRatio, localExtras, appContext, sizeOption, orientation, expressMode));
    }


    /**
     * Return the adapter's load listener.
     *
     * @param adapter
     * @return
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        // Every static accessor below casts its argument. Passing anything other than this adapter
        // throws ClassCastException.
        return ((TTATInterstitialAdapter) adapter).mLoadListener;
    }

    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).mImpressListener;
    }

    public static ATEventInterface getDownloadListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).mDownloadListener;
    }

    /**
     * Return the adapter's interaction ad.
     *
     * @param adapter
     * @return
     */
    public static TTInteractionAd getInteractionAd(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).interactionAd;
    }

    /**
     * Return the adapter's full screen video ad.
     *
     * @param adapter
     * @return
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).fullScreenVideoAd;
    }

    /**
     * Return the adapter's native express ad.
     *
     * @param adapter
     * @return
     */
    public static TTNativeExpressAd getNativeExpressAd(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).nativeExpressAd;
    }

    /**
     * Return the adapter's network info map.
     *
     * @param adapter
     * @return
     */
    public static Map getNetworkInfoMap(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).networkInfoMap;
    }

    /**
     * Return the adapter's placement id.
     *
     * @param adapter
     * @return
     */
    public static String getPlacementId(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).placementId;
    }

    /**
     * Return the adapter's simple class name.
     *
     * @param adapter
     * @return
     */
    public static String getClassName(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).className;
    }

    /**
     * Return the adapter's interaction ad listener.
     *
     * @param adapter
     * @return
     */
    public static TTInteractionAd.AdInteractionListener getInteractionListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).interactionListener;
    }

    /**
     * Return the adapter's full screen video interaction listener.
     *
     * @param adapter
     * @return
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getFullScreenInteractionListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).fullScreenInteractionListener;
    }

    /**
     * Return the adapter's native express interaction listener.
     *
     * @param adapter
     * @return
     */
    public static TTNativeExpressAd.AdInteractionListener getNativeExpressInteractionListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).nativeExpressInteractionListener;
    }

    /**
     * Return the adapter's app download listener.
     *
     * @param adapter
     * @return
     */
    public static TTAppDownloadListener getAppDownloadListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).appDownloadListener;
    }

    /**
     * Return whether the app download has started.
     *
     * @param adapter
     * @return
     */
    public static boolean isDownloadStarted(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).downloadStarted;
    }

    /**
     * Return the encoded string data.
     *
     * @return
     */
    public static short[] getEncodedStrings() {
        return TTATInterstitialAdapter.encodedStrings;
    }

    /**
     * Divides a dimension by the display density (1 when not positive) and rounds it.
     *
     * @param context
     * @param px
     * @return
     */
    static int pixelToDip(Context context, float px) {
        final float scale = DirectlyByteUtil.toFloat(OfferBridge.getDensity(ToutiaoAdBridge.getDisplayMetrics(context)));
        // Divides by the density and rounds half up for positive input. For example, 300 at
        // density 2.0 gives 150.5 and then 150. A density of zero or below is treated as 1, so 300
        // gives 300.
        return (int) (px / (scale <= 0 ? 1 : scale) + 0.5f);
    }

    /**
     * Run on Network Request Thread
     *
     * @param adapter
     * @param run
     */
    public static void runOnNetworkRequestThread(Object adapter, Runnable run) {
        ((TTATInterstitialAdapter) adapter).runOnNetworkRequestThread(run);
    }

    /**
     * Reports a load failure to the given load listener.
     *
     * @param listener
     * @param code
     * @param msg
     */
    public static void notifyAdLoadError(Object listener, Object code, Object msg) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) msg);
    }

    /**
     * init must be a TTATInitManager and listener a MediationInitCallback, or the casts throw.
     */
    public static void initSdk(Object init, Object context, Object serverExtras, Object listener) {
        ((TTATInitManager) init).initSDK((Context) context, (Map) serverExtras, (MediationInitCallback) listener);
    }

    @Override
    public void show(final Activity activity) {
        // Every held ad type is shown, not just the first one found. Exceptions are logged and
        // swallowed, so the caller is never told that a show failed.
        try {
            if (getInteractionAd(this) != null && activity != null) {
                AdapterHelper.setInteractionListener(getInteractionAd(this), getInteractionListener(this));
                DirectlyContextProvider.setAppDownloadListener(getInteractionAd(this), getAppDownloadListener(this));
                DirectlyContextProvider.showInteractionAd(getInteractionAd(this), activity);
            }
            if (getFullScreenVideoAd(this) != null && activity != null) {
                ToutiaoAdBridge.setFullScreenListener(getFullScreenVideoAd(this), getFullScreenInteractionListener(this));
                AdApiBridge.setAppDownloadListener(getFullScreenVideoAd(this), getAppDownloadListener(this));
                DirectlyContextProvider.showFullScreenAd(getFullScreenVideoAd(this), activity);
            }
            // Unlike the two branches above, a null activity returns from the whole method here.
            // That makes no difference only because this is the last branch.
            if (getNativeExpressAd(this) != null) {
                if (activity == null) {
                    return;
                }

                OfferBridge.setNativeExpressInteractionListener(getNativeExpressAd(this), getNativeExpressInteractionListener(this));
                DirectlyContextProvider.setExpressAppDownloadListener(getNativeExpressAd(this), getAppDownloadListener(this));
                AdxSdkBridge.showInteractionAd(getNativeExpressAd(this), activity);
            }
        } catch (Exception e) {
            AdApiBridge.logException(e);
        }
    }
}
