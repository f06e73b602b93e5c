/*
 * Forwards the Toutiao banner SDK's click and show callbacks to the banner's
 * CustomBannerEventListener, reached through the adapter passed in at construction. On show, it
 * first hands the init manager a weak reference to the adapter's bannerAd, keyed by the request id
 * from its tracking info, and then reports the show. Each step goes through a static helper that
 * takes Object, casts it, and acts only when a state value read from another class passes that
 * helper's comparison.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import java.lang.ref.WeakReference;

final class TTATBannerImageInteractionListener implements TTBannerAd.AdInteractionListener {
    /**
     * Read back only through getAdapter, never directly by the callbacks.
     */
    final TTATBannerAdapter adapter;

    TTATBannerImageInteractionListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        // A click goes through only when byteState() is below zero for this check, then
        // contextState() must be at least zero to fetch the listener and above zero to notify it.
        if (listenerForClickCheck(getAdapter(this)) != null) {
            notifyClick(listenerForClick(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        try {
            // A weak reference lets the init manager find the ad by request id without keeping it
            // alive; any Throwable along this chain is swallowed so the show callback below still
            // runs.
            registerAd(DirectlyByteUtil.initManager(), requestIdOf(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getBannerAd(getAdapter(this))));
        } catch (Throwable ignored) {
        }

        // A show goes through when byteState() is zero or less and contextState() is zero or more;
        // the listener is looked up twice, once here and once to notify.
        if (listenerForShowCheck(getAdapter(this)) != null) {
            notifyShow(listenerForShow(getAdapter(this)));
        }
    }

    // Each accessor below only acts when its guard value is in range; otherwise it returns null or does nothing.

    public static TTATBannerAdapter getAdapter(Object listener) {
        int guard = ToutiaoAdBridge.bridgeState();
        if (guard <= 0) {
            return ((TTATBannerImageInteractionListener) listener).adapter;
        }
        return null;
    }

    public static CustomBannerEventListener listenerForShow(Object adapter) {
        int guard = DirectlyByteUtil.byteState();
        if (guard <= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTBannerAd getBannerAd(Object adapter) {
        int guard = AdxSdkBridge.sdkState();
        // Unlike most guards here, this one accepts zero as well as positive values.
        if (guard >= 0) {
            return ((TTATBannerAdapter) adapter).bannerAd;
        }
        return null;
    }

    public static CustomBannerEventListener listenerForShowCheck(Object adapter) {
        int guard = DirectlyByteUtil.byteState();
        if (guard <= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TrackingInfo getTrackingInfo(Object adapter) {
        int guard = CodeHelper.codeState();
        // Strictly positive only: a state of 0 yields null, and requestIdOf then fails on it,
        // which the try in onAdShow absorbs.
        if (guard > 0) {
            return ((TTATBannerAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        int guard = DirectlyContextProvider.contextState();
        if (guard >= 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    public static void registerAd(Object initManager, Object requestId, Object adReference) {
        int guard = AdApiBridge.apiState();
        // Casts requestId to String and adReference to a raw WeakReference before storing them.
        if (guard > 0) {
            ((TTATInitManager) initManager).putAdReference((String) requestId, (WeakReference) adReference);
        }
    }

    public static String requestIdOf(Object trackingInfo) {
        int guard = AdapterHelper.helperState();
        if (guard >= 0) {
            return ((TrackingInfo) trackingInfo).getRequestId();
        }
        return null;
    }

    public static CustomBannerEventListener listenerForClickCheck(Object adapter) {
        int guard = DirectlyByteUtil.byteState();
        // Strictly negative only, so a state of 0 returns null and the click is dropped.
        if (guard < 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyClick(Object listener) {
        int guard = DirectlyContextProvider.contextState();
        // Zero here blocks the click notification, while listenerForClick accepts zero.
        if (guard > 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static CustomBannerEventListener listenerForClick(Object adapter) {
        int guard = DirectlyContextProvider.contextState();
        if (guard >= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }
}
