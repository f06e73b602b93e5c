/*
 * Forwards the Toutiao SDK's express banner callbacks to the owning TTATBannerAdapter's load
 * listener and banner event listener. Each callback reaches the adapter through static helpers
 * that take Object arguments, cast them, and act only when a value read from another helper class
 * passes a check. On render success, the rendered view is stored on the adapter and the express
 * ad's info is merged into the adapter's network info map before the load listener hears of a
 * cached load. On show, a weak reference to the express ad is recorded under the tracking ad key
 * before the show event is sent, and render failures are reported as load errors.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.OfferStateHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class TTATBannerExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Adapter that owns this listener, set once in the constructor; every callback reads its
     * listeners, express ad and tracking info through it.
     */
    final TTATBannerAdapter adapter;

    TTATBannerExpressInteractionListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor below acts only when its guard value passes; otherwise it returns null or does nothing.
    public static TTATBannerAdapter getAdapter(Object listener) {
        // Only a strictly positive level returns the adapter; zero or below gives null.
        if (AdxSdkBridge.getLevel() > 0) {
            // The cast throws ClassCastException unless listener is this listener type.
            return ((TTATBannerExpressInteractionListener) listener).adapter;
        }
        return null;
    }

    public static CustomBannerEventListener getClickEventListener(Object adapter) {
        if (CodeHelper.getCode() >= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static Map writeNetworkInfo(Object adapter, Object networkInfo) {
        if (OfferStateHelper.getState() > 0) {
            // The assignment is also the return value, so callers get back the same map that now
            // sits on the adapter.
            return ((TTATBannerAdapter) adapter).networkInfo = (Map) networkInfo;
        }
        return null;
    }

    public static CustomBannerEventListener getShowEventListener(Object adapter) {
        if (DirectlyByteUtil.getValue() <= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheNotifyListener(Object adapter) {
        if (OfferStateHelper.getState() > 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TrackingInfo getAdapterTrackingInfo(Object adapter) {
        if (AdxSdkBridge.getLevel() >= 0) {
            return ((TTATBannerAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    /**
     * The casts require requestId to be a String and adReference a WeakReference; other types
     * throw ClassCastException.
     */
    public static void storeAdReference(Object initManager, Object requestId, Object adReference) {
        if (DirectlyContextProvider.getFlag() > 0) {
            ((TTATInitManager) initManager).putAdReference((String) requestId, (WeakReference) adReference);
        }
    }

    /**
     * A BaseAd array is required here because onAdCacheLoaded takes one.
     */
    public static void notifyAdCacheLoaded(Object listener, Object baseAds) {
        if (DirectlyContextProvider.getFlag() > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAds);
        }
    }

    public static CustomBannerEventListener getShowNotifyListener(Object adapter) {
        if (AdxSdkBridge.getLevel() >= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static Map readNetworkInfo(Object adapter) {
        // Unlike most helpers here, this one passes only on a negative mode.
        if (ToutiaoAdBridge.getMode() < 0) {
            return TTATBannerAdapter.getNetworkInfo((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getRenderSuccessLoadListener(Object adapter) {
        if (AdxSdkBridge.getLevel() > 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTNativeExpressAd getExpressAd(Object adapter) {
        if (DirectlyByteUtil.getValue() < 0) {
            return TTATBannerAdapter.getExpressAd((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getRenderFailLoadListener(Object adapter) {
        if (DirectlyContextProvider.getFlag() >= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener getClickNotifyListener(Object adapter) {
        if (DirectlyContextProvider.getFlag() >= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorNotifyListener(Object adapter) {
        if (AdxSdkBridge.getLevel() > 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Code and message must both be Strings by the time they arrive here.
     */
    public static void notifyAdLoadError(Object listener, Object code, Object message) {
        if (ToutiaoAdBridge.getMode() <= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static void notifyBannerAdShow(Object listener) {
        if (AdapterHelper.getStatus() > 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    public static void notifyBannerAdClicked(Object listener) {
        if (DirectlyContextProvider.getFlag() > 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static String getTrackingAdKey(Object trackingInfo) {
        if (DirectlyByteUtil.getValue() < 0) {
            return ((TrackingInfo) trackingInfo).getAdKey();
        }
        return null;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        // The first lookup only checks that a listener exists; the listener that is notified comes
        // from a second lookup with its own check.
        CustomBannerEventListener listener = getClickEventListener(getAdapter(this));
        if (listener != null) {
            notifyBannerAdClicked(getClickNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        // Recording the ad reference is best effort: any Throwable is swallowed so the show event
        // below is still reported.
        try {
            // The key is the ad key from the adapter's tracking info; a WeakReference does not
            // keep the express ad from being garbage collected once nothing else holds it.
            storeAdReference(DirectlyByteUtil.getInitManager(), getTrackingAdKey(getAdapterTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getExpressAd(getAdapter(this))));
        } catch (Throwable th) {
        }
        CustomBannerEventListener listener = getShowEventListener(getAdapter(this));
        if (listener != null) {
            notifyBannerAdShow(getShowNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        ATCustomLoadListener listener = getRenderFailLoadListener(getAdapter(this));
        if (listener != null) {
            // The SDK's int code is turned into a String code by AdApiBridge.toErrorCode, and the
            // message is passed on unchanged.
            notifyAdLoadError(getErrorNotifyListener(getAdapter(this)), AdApiBridge.toErrorCode(code), message);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // The view is stored before the merge and the notification, so the adapter already holds
        // its banner view when the load listener is told.
        getAdapter(this).bannerView = view;
        try {
            // Any failure while merging ad info goes to CodeHelper.handleError, and the success
            // notification below still runs.
            Map adInfo = DirectlyContextProvider.getAdInfo(getExpressAd(getAdapter(this)));
            if (adInfo != null) {
                Map networkInfo = readNetworkInfo(getAdapter(this));
                // The map is created lazily with initial capacity 3 and then read again, so putAll
                // targets the map now on the adapter; for example, if the first read gives null,
                // the write installs a new HashMap and the second read returns that same map.
                if (networkInfo == null) {
                    writeNetworkInfo(getAdapter(this), new HashMap<>(3));
                }
                AdApiBridge.putAll(readNetworkInfo(getAdapter(this)), adInfo);
            }
        } catch (Throwable th) {
            CodeHelper.handleError(th);
        }
        ATCustomLoadListener listener = getRenderSuccessLoadListener(getAdapter(this));
        if (listener != null) {
            // An empty BaseAd array signals that the load finished without passing any BaseAd
            // objects.
            notifyAdCacheLoaded(getCacheNotifyListener(getAdapter(this)), new BaseAd[0]);
        }
    }
}
