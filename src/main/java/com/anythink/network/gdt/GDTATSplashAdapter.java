/*
 * Loads and shows a splash ad. loadCustomNetworkAd stores the context, unit id and
 * download-confirm flag from the server map, then asks the init manager to init the SDK with this
 * object as its callback. When init succeeds, a SplashAD is built and fetched; if the flag is set,
 * this object is also its download-confirm listener. The load result goes to mLoadListener, while
 * exposure, click, dismiss and download-confirm events go to mImpressionListener. isAdReady
 * depends on the expiry time the SDK reports, so loadCustomNetworkAd must run first and show is
 * only meaningful after onADLoaded.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Splash adapter: inits the SDK, fetches a splash ad, and shows it in the host's container.
 */
public class GDTATSplashAdapter extends CustomSplashAdapter implements MediationInitCallback, SplashADListener, DownloadConfirmListener {
    String unitId;
    boolean downloadConfirm;
    Context context;
    SplashAD splashAD;
    /**
     * Expiry time set by onADLoaded. It stays 0 until a fetch succeeds, so isAdReady is false
     * before that because the current time is never below 0.
     */
    long expireTimestamp;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        this.context = context;
        unitId = GDTATInitManager.unitIdOf(serverExtra);
        downloadConfirm = GDTATInitManager.confirmOf(serverExtra);
        GDTATInitManager.getInstance().initSDK(context, serverExtra, this);
    }

    @Override
    public void onSuccess() {
        // Uses the context and unit id stored by loadCustomNetworkAd, so this callback depends on
        // that method having run first.
        splashAD = new SplashAD(context, unitId, this, 0);
        if (downloadConfirm) ToutiaoAdBridge.setDownloadConfirm(splashAD, this);
        ToutiaoAdBridge.fetchSplashAd(splashAD);
    }

    @Override
    public void onFail(String message) {
        mLoadListener.onAdLoadError("", message);
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
        mLoadListener.onAdCacheLoaded();
    }

    @Override
    public void onNoAD(AdError adError) {
        mLoadListener.onAdLoadError(GDTAdApiBridge.toStringValue(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADExposure() {
        mImpressionListener.onSplashAdShow();
    }

    @Override
    public void onADClicked() {
        mImpressionListener.onSplashAdClicked();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADDismissed() {
        // Every dismiss is reported with the same fixed value 1.
        mImpressionListener.onSplashAdDismiss(1);
    }

    @Override
    public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
        info.appInfoUrl = infoUrl;
        info.scenes = scenes;
        info.confirmCallBack = callBack;
        mImpressionListener.onDownloadConfirm(activity, info);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        AdApiBridge.showSplashAd(splashAD, container);
    }

    @Override
    public boolean isAdReady() {
        // True only between a successful fetch and the reported expiry. With an expiry 1000 ms
        // ahead, a check 500 ms later gives true and one 1500 ms later gives false. After destory,
        // the null check makes it false at once.
        return splashAD != null && System.currentTimeMillis() < expireTimestamp;
    }

    @Override
    public void destory() {
        splashAD = null;
    }

    @Override
    public ATBidRequestInfo getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        return GDTATInitManager.getInstance().getBidRequestInfo(context, serverExtra, localExtra);
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }
}
