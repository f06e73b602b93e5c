package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;

/**
 * Splash adapter backed by the Toutiao SDK; after the splash, its view may shrink into a click-eye
 * ad (TTATSplashEyeAd).
 */
public class TTATSplashAdapter extends CustomSplashAdapter {
    String placementId;
    // The time (ms) the SDK is given to fetch the splash.
    int timeout = 5000;
    TTSplashAd splashAd;
    Map networkInfo;
    // Hands the splash's downloads to the host's download listener (TTATSplashDownloadListener).
    TTAppDownloadListener downloadListener = new TTATSplashDownloadListener(this);
    boolean downloadStarted;
    boolean supportClickEye;
    TTATSplashEyeAd splashEyeAd;
    View splashView;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The app id and slot id are read under the keys the request info stores them with.
        String appId = (String) AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 0, 6, 2641));
        placementId = (String) AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 6, 7, 2414));
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", AdxSdkBridge.decodeChars(TTATInterstitialAdapter.getEncodedStrings(), 74, 27, 2253));
            }
            return;
        }
        TTATInitManager.getInstance().initSDK(context, serverExtras, new TTATSplashInitCallback(this, context, serverExtras, localExtras));
    }

    /** Puts the splash view into the host's container; its show, click and dismiss go to TTATSplashInteractionListener. */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd == null || container == null) {
            return;
        }
        splashView = splashAd.getSplashView();
        AdxSdkBridge.setSplashListener(splashAd, new TTATSplashInteractionListener(this));
        container.addView(splashView);
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    /** The click-eye ad, once the splash ended into one (TTATSplashClickEyeListener). */
    @Override
    public CustomSplashEyeAd getSplashEyeAd() {
        return splashEyeAd;
    }

    @Override
    public void destory() {
        splashAd = null;
        splashView = null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
    }

    @Override
    public String getNetworkName() {
        return TTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }

    /** Requests the splash (TTATSplashLoadTask) on the network thread, with the deeplink support the request info puts for it. */
    static void startLoad(TTATSplashAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(adapter.placementId, serverExtras);
        Object deeplink = AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 15, 21, 1718));
        AdxSdkBridge.setSupportDeepLink(builder, AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 13, 1, 2803).equals(deeplink));
        adapter.runOnNetworkRequestThread(new TTATSplashLoadTask(adapter, builder, TTAdSdk.getAdManager().createAdNative(context)));
    }

    /** Listens for the click-eye (TTATSplashClickEyeListener) of the loaded splash. */
    static void setClickEyeListener(TTATSplashAdapter adapter) {
        AdApiBridge.setSplashClickEyeListener(adapter.splashAd, new TTATSplashClickEyeListener(adapter));
    }

    /** The click-eye shrinks the splash view, so it needs one shown. */
    static boolean isClickEyeSupported(TTATSplashAdapter adapter) {
        return adapter.splashView != null;
    }

    static int getTimeout(TTATSplashAdapter adapter) {
        return adapter.timeout;
    }

    static ATCustomLoadListener getLoadListener(TTATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getSplashEventListener(TTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static Map getNetworkInfo(TTATSplashAdapter adapter) {
        return adapter.networkInfo;
    }

    static ATEventInterface getDownloadListener(TTATSplashAdapter adapter) {
        return adapter.mDownloadListener;
    }
}
