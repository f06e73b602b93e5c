/*
 * Loads a Toutiao banner: the app id and slot id come from the server extras, and SDK init goes
 * through TTATInitManager with a TTATBannerInitCallback. Load work runs on the network request
 * thread through TTATBannerLoadTask. The listener fields each hold this adapter, and the static
 * accessors at the end let those helper classes read and write its state. destory releases the
 * express ad and drops the banner references.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/**
 * Banner adapter backed by the Toutiao SDK: an express banner (layout type 1 in the local
 * extras) or an image banner.
 */
public class TTATBannerAdapter extends CustomBannerAdapter {
    Context context;
    String adUnitId;
    int adWidth;
    int adHeight;
    int sourceType;
    boolean downloadStarted;
    TTNativeExpressAd expressAd;
    TTBannerAd bannerAd;
    View bannerView;
    Map networkInfo;
    /**
     * Each listener is built once per adapter with this instance. The express interaction listener
     * writes bannerView and networkInfo back here, so the values seen through getBannerView and
     * getNetworkInfoMap come from its callbacks.
     */
    TTAdNative.NativeExpressAdListener expressAdListener = new TTATBannerExpressLoadListener(this);
    TTAdNative.BannerAdListener bannerAdListener = new TTATBannerImageLoadListener(this);
    TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener = new TTATBannerExpressInteractionListener(this);
    TTAppDownloadListener downloadListener = new TTATBannerDownloadListener(this);

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The app id and slot id are read under the keys the request info stores them with.
        String appId = (String) AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 0, 6, 2641));
        adUnitId = (String) AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 6, 7, 2414));
        // An empty or null id ends the load here, before context is stored or SDK init starts. The
        // error is reported with an empty code, and only when a load listener is set.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adUnitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", AdxSdkBridge.decodeChars(TTATInterstitialAdapter.getEncodedStrings(), 74, 27, 2253));
            }
            return;
        }
        this.context = context;
        // Loading goes on in TTATBannerInitCallback, which receives this adapter, the context and
        // both extras maps.
        TTATInitManager.getInstance().initSDK(context, serverExtras, new TTATBannerInitCallback(this, context, serverExtras, localExtras));
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destory() {
        // The express ad is destroyed and then nulled, so a second destory call skips it. The
        // image banner is only dropped, with no destroy call.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        bannerAd = null;
        bannerView = null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // This stays null until the express interaction listener stores ad info after a render, so
        // callers must handle null.
        return networkInfo;
    }

    @Override
    public String getNetworkName() {
        return TTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return adUnitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }

    /** Runs the size work and the request (TTATBannerLoadTask) on the network thread. */
    static void startLoad(TTATBannerAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        // The task gets localExtras before context and serverExtras, an order unlike this method's
        // own parameters.
        adapter.runOnNetworkRequestThread(new TTATBannerLoadTask(adapter, localExtras, context, serverExtras));
    }

    /** The express banner closes through the dislike dialog (TTATBannerDislikeCallback). */
    static void showExpressAd(TTATBannerAdapter adapter, Activity activity, TTNativeExpressAd ad) {
        ad.setDislikeCallback(activity, new TTATBannerDislikeCallback(adapter));
    }

    /** Marks the download started and returns true. */
    static boolean markDownloadStarted(TTATBannerAdapter adapter) {
        // The assignment expression yields the value it stores, so this always returns true.
        return adapter.downloadStarted = true;
    }

    static boolean hasDownloadStarted(TTATBannerAdapter adapter) {
        // This is false until markDownloadStarted runs, and nothing in this class sets it back.
        return adapter.downloadStarted;
    }

    static ATCustomLoadListener getLoadListener(TTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomBannerEventListener getBannerEventListener(TTATBannerAdapter adapter) {
        // This returns the impression listener, which the dislike and interaction helpers use for
        // close, show and click events.
        return adapter.mImpressionEventListener;
    }

    static ATEventInterface getDownloadListener(TTATBannerAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static ATBannerView getATBannerView(TTATBannerAdapter adapter) {
        return adapter.mATBannerView;
    }

    static TTNativeExpressAd getExpressAd(TTATBannerAdapter adapter) {
        return adapter.expressAd;
    }

    static Map getNetworkInfo(TTATBannerAdapter adapter) {
        return adapter.networkInfo;
    }
}
