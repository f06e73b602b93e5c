/*
 * Turns banner ad callbacks into calls on the adapter's load listener and banner event listener.
 * Every callback reaches the adapter through static helpers that take Object and cast it, so
 * passing a wrong type fails with ClassCastException. The load callbacks read and write the
 * adapter's bannerView, downloadConfirm flag and downloadConfirmListener. Load results go to the
 * load listener, and exposure, click and close go to the event listener.
 */
package com.anythink.network.gdt;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

/**
 * Keeps one adapter for its whole life. Each callback reads that adapter's listeners again when it
 * fires, so a listener set after construction is still used.
 */
final class GDTATBannerAdListener implements UnifiedBannerADListener {
    final GDTATBannerAdapter adapter;

    GDTATBannerAdListener(GDTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onADExposure() {
        try {
            // Registers the banner view under the tracking key with the init manager. The view is
            // held only through a WeakReference, so this registration does not keep it from being
            // garbage collected. A null tracking info or a bad cast throws here, but the catch
            // swallows it.
            registerWithInitManager(CodeHelper.getInitManager(), getTrackingKey(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getBannerView(getAdapter(this))));
        } catch (Throwable th) {
            // registration failures do not block the show callback
        }
        // Events are forwarded only when the adapter has a banner event listener. With a null
        // listener the show is dropped silently.
        if (getShowCheckListener(getAdapter(this)) != null) {
            notifyBannerShow(getShowListener(getAdapter(this)));
        }
    }

    /**
     * This and the other listener getters all call the same static adapter lookup. The null check
     * and the notify call therefore each read the listener separately.
     */
    public static CustomBannerEventListener getShowListener(Object adapter) {
        return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener getShowCheckListener(Object adapter) {
        return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
    }

    public static void notifyBannerShow(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdShow();
    }

    public static TrackingInfo getTrackingInfo(Object adapter) {
        return ((GDTATBannerAdapter) adapter).getTrackingInfo();
    }

    public static String getTrackingKey(Object trackingInfo) {
        return ((TrackingInfo) trackingInfo).getTrackingKey();
    }

    public static UnifiedBannerView getBannerView(Object adapter) {
        return ((GDTATBannerAdapter) adapter).bannerView;
    }

    public static GDTATBannerAdapter getAdapter(Object adListener) {
        return ((GDTATBannerAdListener) adListener).adapter;
    }

    /**
     * The three casts fix the argument types: an init manager, a String key and a WeakReference to
     * the view.
     */
    public static void registerWithInitManager(Object target, Object key, Object view) {
        ((GDTATInitManager) target).registerAd((String) key, (WeakReference) view);
    }

    @Override
    public final void onADClicked() {
        // Same pattern as exposure: the click is reported only if a banner event listener is
        // present.
        if (getClickCheckListener(getAdapter(this)) != null) {
            notifyBannerClick(getClickListener(getAdapter(this)));
        }
    }

    public static CustomBannerEventListener getClickCheckListener(Object adapter) {
        return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
    }

    public static void notifyBannerClick(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdClicked();
    }

    public static CustomBannerEventListener getClickListener(Object adapter) {
        return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
    }

    /**
     * Leaving the application produces no event for either listener.
     */
    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADClosed() {
        // A close is forwarded to the event listener only when one is set.
        if (getCloseCheckListener(getAdapter(this)) != null) {
            notifyBannerClose(getCloseListener(getAdapter(this)));
        }
    }

    public static CustomBannerEventListener getCloseCheckListener(Object adapter) {
        return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
    }

    public static void notifyBannerClose(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdClose();
    }

    public static CustomBannerEventListener getCloseListener(Object adapter) {
        return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
    }

    @Override
    public final void onADReceive() {
        if (getReceiveLoadListener(getAdapter(this)) != null) {
            // Success is reported with a zero-length BaseAd array, so the load listener gets no ad
            // objects, only the fact that loading finished.
            notifyCacheLoaded(getCacheLoadListener(getAdapter(this)), new BaseAd[0]);
        }
        // The download confirm listener is attached only when the adapter's download confirm flag is
        // set and a view exists. Receiving an ad alone does not attach it.
        if (isDownloadConfirm(getAdapter(this)) && getBannerView(getAdapter(this)) != null) {
            CodeHelper.setDownloadConfirmListener(getBannerView(getAdapter(this)), getDownloadConfirmListener(getAdapter(this)));
        }
    }

    public static ATCustomLoadListener getReceiveLoadListener(Object adapter) {
        return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
    }

    public static void notifyCacheLoaded(Object target, Object ads) {
        ((ATCustomLoadListener) target).onAdCacheLoaded((BaseAd[]) ads);
    }

    public static ATCustomLoadListener getCacheLoadListener(Object adapter) {
        return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
    }

    public static boolean isDownloadConfirm(Object adapter) {
        // The adapter sets this flag. Together with a non-null view, it decides whether
        // onADReceive attaches the confirm listener.
        return ((GDTATBannerAdapter) adapter).downloadConfirm;
    }

    public static DownloadConfirmListener getDownloadConfirmListener(Object adapter) {
        return ((GDTATBannerAdapter) adapter).downloadConfirmListener;
    }

    @Override
    public final void onNoAD(AdError adError) {
        // The view is cleared before the error is reported. Any later getBannerView call then
        // returns null, so code such as the download confirm check in onADReceive skips it.
        getAdapter(this).bannerView = null;
        if (getNoAdLoadListener(getAdapter(this)) != null) {
            // The error code is read through CodeHelper and turned into a String for the load
            // listener. The message comes from ToutiaoAdBridge. A null load listener means the
            // failure is not reported.
            notifyLoadError(getLoadErrorListener(getAdapter(this)), GDTAdApiBridge.toStringValue(CodeHelper.getErrorCode(adError)), ToutiaoAdBridge.getErrorMsg(adError));
        }
    }

    /**
     * The load listener expects String code and message. Objects of any other type fail at these
     * casts.
     */
    public static void notifyLoadError(Object target, Object code, Object message) {
        ((ATCustomLoadListener) target).onAdLoadError((String) code, (String) message);
    }

    public static ATCustomLoadListener getLoadErrorListener(Object adapter) {
        return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
    }

    public static ATCustomLoadListener getNoAdLoadListener(Object adapter) {
        return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
    }
}
