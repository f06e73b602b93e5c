/*
 * Forwards Tencent GDT unified interstitial callbacks to the adapter's load listener
 * (ATCustomLoadListener) and event listener (CustomInterstitialEventListener). Each callback looks
 * up its listener twice through static helpers: once to test for null and once to make the call.
 * Every helper reads the adapter's field, or calls the listener, only when a state value from a
 * bridge class passes its comparison, and otherwise returns null, returns false or does nothing.
 * Loading ends in data-loaded, cache-loaded or load-error notices. Opening registers the ad with
 * GDTATInitManager, and closing unregisters it, notifies close and then releases the ad.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

/**
 * 插屏的广告事件回调
 */
final class GDTATInterstitialAdListener implements UnifiedInterstitialADListener {

    /**
     * Adapter that owns the GDT ad object, the download-confirm flag and both listeners; the
     * helpers below read it through getAdapter.
     */
    final GDTATInterstitialAdapter adapter;
    GDTATInterstitialAdListener(GDTATInterstitialAdapter adapter) { this.adapter = adapter; }

    /**
     * Render failure is reported as a load error. The code comes from
     * AdApiBridge.getRenderErrorCode and the message from CodeHelper.decode over the first 19
     * entries of encodedChars.
     */
    @Override
    public final void onRenderFail() {
        // 插屏渲染失败
        ATCustomLoadListener listener = getRenderFailListener(getAdapter(this));
        if (listener != null) {
            notifyLoadError(getRenderFailListenerForNotify(getAdapter(this)), AdApiBridge.getRenderErrorCode(), CodeHelper.decode(getEncodedChars(), 0, 19, 1839));
        }
    }

    /**
     * Render success completes the load with an empty BaseAd array, so no ad objects are passed on
     * here.
     */
    @Override
    public final void onRenderSuccess() {
        // 插屏渲染成功
        ATCustomLoadListener listener = getRenderSuccessListener(getAdapter(this));
        if (listener != null) {
            notifyCacheLoaded(getRenderSuccessListenerForNotify(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onADReceive() {
        // 插屏加载成功
        if (getAd(getAdapter(this)) != null) {
            // The download confirm listener is attached only when the ad object exists and the
            // adapter's download confirm flag is set. The data-loaded notice below is sent either way.
            if (isDownloadConfirm(getAdapter(this))) {
                DirectlyByteUtil.attachListener(getAd(getAdapter(this)), new GDTATInterstitialDownloadConfirmListener(this));
            }
        }
        // The data-loaded notice goes out whether or not the download confirm listener was
        // attached above.
        ATCustomLoadListener listener = getReceiveListener(getAdapter(this));
        if (listener != null) {
            notifyDataLoaded(getReceiveDataListener(getAdapter(this)));
        }
    }

    /**
     * The GDT error is turned into the string code that the load listener expects through
     * GdtCallHelper.toErrorCodeString, and its message is read through
     * ToutiaoAdBridge.getErrorMessage.
     */
    @Override
    public final void onNoAD(AdError adError) {
        // 加载失败
        ATCustomLoadListener listener = getNoAdListener(getAdapter(this));
        if (listener != null) {
            notifyLoadError(getNoAdListenerForNotify(getAdapter(this)), GdtCallHelper.toErrorCodeString(AdApiBridge.getErrorCode(adError)), ToutiaoAdBridge.getErrorMessage(adError));
        }
    }

    /**
     * Exposure and video caching raise no notice; impressions are reported from onADOpened.
     */
    @Override
    public final void onADExposure() {
        //广告曝光成功回调

    }

    /**
     * The null check uses getClickedListener, gated on AdapterHelper state zero or more. The call
     * uses getClickedListenerForNotify, gated on context state above zero.
     */
    @Override
    public final void onADClicked() {
        //广告被点击
        CustomInterstitialEventListener listener = getClickedListener(getAdapter(this));
        if (listener != null) {
            notifyInterstitialClicked(getClickedListenerForNotify(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoCached() {
        // 插屏视频加载完成
    }

    /**
     * The ad is registered with the init manager under the adapter's tracking id before the show
     * notice. Registration sits inside a catch-all block, so a failure there still lets the show
     * notice go out.
     */
    @Override
    public final void onADOpened() {
        // 广告弹窗弹出回调
        try {
            // A WeakReference does not keep the ad object from being garbage collected while the
            // manager holds it.
            registerWithInitManager(AdApiBridge.getInitManager(), getTrackingString(getTrackingInfo(getAdapter(this))), new WeakReference<UnifiedInterstitialAD>(getAd(getAdapter(this))));
        } catch (Throwable e) {
        }

        // getOpenedListener, getShowListener and notifyShow all require a negative ToutiaoAdBridge
        // state, so the show notice is sent under one condition throughout.
        CustomInterstitialEventListener listener = getOpenedListener(getAdapter(this));
        if (listener != null) {
            notifyShow(getShowListener(getAdapter(this)));
        }
    }

    @Override
    public final void onADLeftApplication() {
        //插屏广告离开当前 App 回调
    }

    /**
     * Order on close: unregister from the init manager, tell the event listener, then release the
     * ad, so the listener runs while the ad object is still intact.
     */
    @Override
    public final void onADClosed() {
        //插屏广告关闭回调
        unregisterWithInitManager(AdApiBridge.getInitManager());

        CustomInterstitialEventListener listener = getClosedListener(getAdapter(this));
        if (listener != null) {
            notifyInterstitialClose(getCloseListener(getAdapter(this)));
        }

        if (getAd(getAdapter(this)) != null) {
            GdtCallHelper.releaseAd(getAd(getAdapter(this)));
        }
    }
    /**
     * Encoded table of 19 entries that onRenderFail hands to CodeHelper.decode as its message.
     */
    private static final short[] encodedChars = {1896, 1899, 1915, 1813, 1807, 1856, 1857, 1917, 1866, 1857, 1867, 1866, 1885, 1897, 1870, 1862, 1859, 1799, 1798};

    /**
     * Returns the table only when DirectlyContextProvider reports a state above zero, and
     * otherwise returns null.
     */
    public static short[] getEncodedChars() {
        if (DirectlyContextProvider.getContextState() > 0) {
            return GDTATInterstitialAdListener.encodedChars;
        }
        return null;
    }

    /**
     * Casts its argument to this listener type, so any other object throws ClassCastException.
     * Returns null when the Adx state is negative.
     */
    public static GDTATInterstitialAdapter getAdapter(Object adListener) {
        if (AdxSdkBridge.getAdxState() >= 0) {
            return ((GDTATInterstitialAdListener) adListener).adapter;
        }
        return null;
    }

    /**
     * Reads the adapter's interstitialAD. Callers test it for null before attaching listeners or
     * releasing it.
     */
    public static UnifiedInterstitialAD getAd(Object adapter) {
        if (AdxSdkBridge.getAdxState() >= 0) {
            return ((GDTATInterstitialAdapter) adapter).interstitialAD;
        }
        return null;
    }

    /**
     * Returns false unless the AdApi state is positive, so the download confirm listener is
     * skipped in that case.
     */
    public static boolean isDownloadConfirm(Object adapter) {
        if (AdApiBridge.getAdApiState() > 0) {
            return ((GDTATInterstitialAdapter) adapter).downloadConfirm;
        }
        return false;
    }

    /**
     * The tracking info supplies the id that onADOpened uses as the registration key.
     */
    public static TrackingInfo getTrackingInfo(Object adapter) {
        if (AdapterHelper.getHelperState() >= 0) {
            return ((GDTATInterstitialAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static String getTrackingString(Object info) {
        if (AdApiBridge.getAdApiState() >= 0) {
            return ((TrackingInfo) info).getTrackingId();
        }
        return null;
    }

    /**
     * Example: a ToutiaoAdBridge state of -1 returns the adapter's event listener, while 0 or 1
     * returns null and skips the show notice.
     */
    public static CustomInterstitialEventListener getOpenedListener(Object adapter) {
        if (ToutiaoAdBridge.getToutiaoState() < 0) {
            return GDTATInterstitialAdapter.getInterstitialEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Fires the click notice when the Toutiao state is zero or below.
     */
    public static void notifyInterstitialClicked(Object listener) {
        if (ToutiaoAdBridge.getToutiaoState() <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
        }
    }

    public static CustomInterstitialEventListener getClickedListenerForNotify(Object adapter) {
        if (DirectlyContextProvider.getContextState() > 0) {
            return GDTATInterstitialAdapter.getInterstitialEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickedListener(Object adapter) {
        if (AdapterHelper.getHelperState() >= 0) {
            return GDTATInterstitialAdapter.getInterstitialEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Requires a negative Toutiao state, whereas getClosedListener only needs a CodeHelper state
     * of zero or more.
     */
    public static void notifyInterstitialClose(Object listener) {
        if (ToutiaoAdBridge.getToutiaoState() < 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static CustomInterstitialEventListener getCloseListener(Object adapter) {
        if (DirectlyContextProvider.getContextState() > 0) {
            return GDTATInterstitialAdapter.getInterstitialEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Unregistering takes no key, so it acts on whatever the manager holds from the last
     * registerAd call.
     */
    public static void unregisterWithInitManager(Object manager) {
        if (AdxSdkBridge.getAdxState() > 0) {
            ((GDTATInitManager) manager).unregisterAd();
        }
    }

    /**
     * Registration needs a positive AdApi state. The tracking string and the reference are cast
     * back to String and WeakReference here.
     */
    public static void registerWithInitManager(Object manager, Object trackingString, Object weakReference) {
        if (AdApiBridge.getAdApiState() > 0) {
            ((GDTATInitManager) manager).registerAd((String) trackingString, (WeakReference) weakReference);
        }
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        if (ToutiaoAdBridge.getToutiaoState() < 0) {
            return GDTATInterstitialAdapter.getInterstitialEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClosedListener(Object adapter) {
        if (CodeHelper.getCodeState() >= 0) {
            return GDTATInterstitialAdapter.getInterstitialEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        if (ToutiaoAdBridge.getToutiaoState() < 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    /**
     * Both onNoAD getters return the adapter's load listener. The test getter needs context state
     * above zero, and the notify getter needs Toutiao state zero or below.
     */
    public static ATCustomLoadListener getNoAdListenerForNotify(Object adapter) {
        if (ToutiaoAdBridge.getToutiaoState() <= 0) {
            return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getNoAdListener(Object adapter) {
        if (DirectlyContextProvider.getContextState() > 0) {
            return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getRenderFailListenerForNotify(Object adapter) {
        if (ToutiaoAdBridge.getToutiaoState() < 0) {
            return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Render-fail test getter: context state zero or more, which is looser than the negative
     * Toutiao state its notify getter requires.
     */
    public static ATCustomLoadListener getRenderFailListener(Object adapter) {
        if (DirectlyContextProvider.getContextState() >= 0) {
            return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Both render-success getters require a negative DirectlyByteUtil state.
     */
    public static ATCustomLoadListener getRenderSuccessListenerForNotify(Object adapter) {
        if (DirectlyByteUtil.getByteState() < 0) {
            return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getRenderSuccessListener(Object adapter) {
        if (DirectlyByteUtil.getByteState() < 0) {
            return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Both receive getters need an Adx state of zero or more, the same condition getAdapter uses.
     */
    public static ATCustomLoadListener getReceiveDataListener(Object adapter) {
        if (AdxSdkBridge.getAdxState() >= 0) {
            return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getReceiveListener(Object adapter) {
        if (AdxSdkBridge.getAdxState() >= 0) {
            return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * The data-loaded and cache-loaded notices fire only when the CodeHelper state is positive.
     */
    public static void notifyDataLoaded(Object listener) {
        if (CodeHelper.getCodeState() > 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    /**
     * Shared by onRenderFail and onNoAD. It casts the code and message to String and fires only
     * when the AdapterHelper state is positive.
     */
    public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
        if (AdapterHelper.getHelperState() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
        }
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (CodeHelper.getCodeState() > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }
}
