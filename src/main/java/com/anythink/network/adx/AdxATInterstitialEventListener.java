/*
 * Relays callbacks from the base-ad event interface e to the CustomInterstitialEventListener held
 * by an AdxATInterstitialAdapter. Each on* method gets the adapter through getAdapter, tests a
 * find* lookup for a non-null listener, fetches the listener again with the matching get* lookup,
 * and hands it to a notify* method that casts it and fires one interstitial callback. Every lookup
 * and notify step reads its own static flag from a helper class, so an event reaches the listener
 * only when all flag checks along its path pass. The adapter reference is the only per-instance
 * state.
 */
package com.anythink.network.adx;

import com.anythink.basead.f.e;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;

/**
 * Built around one adapter; the on* callbacks read that adapter back through the static getAdapter
 * rather than the field directly.
 */
final class AdxATInterstitialEventListener implements e {

    /**
     * Read only through getAdapter, which casts its argument back to this class to reach the
     * field.
     */
    final AdxATInterstitialAdapter adapter;

    AdxATInterstitialEventListener(AdxATInterstitialAdapter adxATInterstitialAdapter) {
        this.adapter = adxATInterstitialAdapter;
    }

    // Each helper below only does its work when its flag check passes; otherwise it returns null or does nothing.
    public static CustomInterstitialEventListener findVideoErrorListener(Object adapter) {
        int adapterFlag = AdapterHelper.getAdapterFlag();
        // Serves only as the non-null test in onVideoShowFailed; the listener that is actually
        // notified comes from getVideoErrorListener, which checks the ADX flag instead.
        if (adapterFlag > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findVideoStartListener(Object adapter) {
        int byteFlag = DirectlyByteUtil.getByteFlag();
        // Zero passes here, while getAdapter and getVideoStartListener both need the byte flag
        // strictly below zero.
        if (byteFlag <= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findClickListener(Object adapter) {
        int codeFlag = CodeHelper.getCodeFlag();
        if (codeFlag > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findClosedListener(Object adapter) {
        int adapterFlag = AdapterHelper.getAdapterFlag();
        // Unlike findVideoErrorListener on the same flag, zero passes here.
        if (adapterFlag >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findVideoEndListener(Object adapter) {
        int toutiaoFlag = ToutiaoAdBridge.getToutiaoFlag();
        if (toutiaoFlag <= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findShowListener(Object adapter) {
        int toutiaoFlag = ToutiaoAdBridge.getToutiaoFlag();
        if (toutiaoFlag < 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findDeeplinkListener(Object adapter) {
        int contextFlag = DirectlyContextProvider.getContextFlag();
        if (contextFlag >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static String getErrorMessage(Object error) {
        int adxFlag = AdxSdkBridge.getAdxFlag();
        if (adxFlag >= 0) {
            // Throws ClassCastException if error is not a com.anythink.basead.c.e; the result of
            // b() becomes the message argument of notifyVideoError.
            return ((com.anythink.basead.c.e) error).b();
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoErrorListener(Object adapter) {
        int adxFlag = AdxSdkBridge.getAdxFlag();
        if (adxFlag > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoStartListener(Object adapter) {
        int byteFlag = DirectlyByteUtil.getByteFlag();
        if (byteFlag < 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickListener(Object adapter) {
        int codeFlag = CodeHelper.getCodeFlag();
        if (codeFlag >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClosedListener(Object adapter) {
        int contextFlag = DirectlyContextProvider.getContextFlag();
        if (contextFlag >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        int toutiaoFlag = ToutiaoAdBridge.getToutiaoFlag();
        if (toutiaoFlag < 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoEndListener(Object adapter) {
        int codeFlag = CodeHelper.getCodeFlag();
        if (codeFlag >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        int adapterFlag = AdapterHelper.getAdapterFlag();
        // The listener is cast before the call, so a null argument that reaches this point throws
        // NullPointerException rather than being skipped.
        if (adapterFlag > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    public static void notifyClose(Object listener) {
        int byteFlag = DirectlyByteUtil.getByteFlag();
        if (byteFlag < 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static void notifyClick(Object listener) {
        int codeFlag = CodeHelper.getCodeFlag();
        if (codeFlag >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
        }
    }

    public static void notifyDeeplink(Object listener, boolean z) {
        int adapterFlag = AdapterHelper.getAdapterFlag();
        // The boolean is forwarded unchanged to onDeeplinkCallback.
        if (adapterFlag > 0) {
            ((CustomInterstitialEventListener) listener).onDeeplinkCallback(z);
        }
    }

    /**
     * code and message are cast to String. Callers pass the error code first and the message second.
     */
    public static void notifyVideoError(Object listener, Object code, Object message) {
        int adxFlag = AdxSdkBridge.getAdxFlag();
        // Both strings are passed as they are, so null code or message values from getErrorCode or
        // getErrorMessage reach the listener as null.
        if (adxFlag >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) code, (String) message);
        }
    }

    public static void notifyVideoStart(Object listener) {
        int adxFlag = AdxSdkBridge.getAdxFlag();
        if (adxFlag >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoStart();
        }
    }

    public static void notifyVideoEnd(Object listener) {
        int adapterFlag = AdapterHelper.getAdapterFlag();
        if (adapterFlag >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoEnd();
        }
    }

    public static String getErrorCode(Object error) {
        int adxFlag = AdxSdkBridge.getAdxFlag();
        if (adxFlag >= 0) {
            // The result of a() becomes the code argument, the first of the two strings passed to
            // notifyVideoError.
            return ((com.anythink.basead.c.e) error).a();
        }
        return null;
    }

    @Override // com.anythink.basead.f.e
    public final void onAdClick() {
        // Example: with the byte flag at -1 and the code flag at 1, getAdapter returns the
        // adapter, findClickListener passes (1 > 0), and getClickListener and notifyClick pass (1
        // >= 0), so onInterstitialAdClicked fires; with the code flag at 0 the find step returns
        // null and nothing is sent.
        if (findClickListener(getAdapter(this)) != null) {
            notifyClick(getClickListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onAdClosed() {
        // Closing needs the adapter flag at or above zero for the find step, the context flag at
        // or above zero for the get step, and the byte flag below zero for both getAdapter and
        // notifyClose.
        if (findClosedListener(getAdapter(this)) != null) {
            notifyClose(getClosedListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onAdShow() {
        // Delivery needs the toutiao flag below zero in both lookups and the adapter flag above
        // zero in notifyShow.
        if (findShowListener(getAdapter(this)) != null) {
            notifyShow(getShowListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onDeeplinkCallback(boolean z) {
        // The listener passed to notifyDeeplink comes from getDeeplinkListener, which checks the
        // ADX flag, not the context flag tested by findDeeplinkListener.
        if (findDeeplinkListener(getAdapter(this)) != null) {
            notifyDeeplink(getDeeplinkListener(getAdapter(this)), z);
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onRewarded() {
    }

    @Override // com.anythink.basead.f.e
    public final void onVideoAdPlayEnd() {
        if (findVideoEndListener(getAdapter(this)) != null) {
            // The video-end path tests three flags in turn: toutiao at or below zero, code at or
            // above zero, then adapter at or above zero.
            notifyVideoEnd(getVideoEndListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onVideoAdPlayStart() {
        if (findVideoStartListener(getAdapter(this)) != null) {
            notifyVideoStart(getVideoStartListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onVideoShowFailed(com.anythink.basead.c.e error) {
        // getErrorCode and getErrorMessage each read the ADX flag separately, and either may
        // return null while the other returns a value.
        if (findVideoErrorListener(getAdapter(this)) != null) {
            notifyVideoError(getVideoErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    public static CustomInterstitialEventListener getDeeplinkListener(Object adapter) {
        // Unlike getVideoErrorListener, zero passes here, since the check is >= 0.
        int adxFlag = AdxSdkBridge.getAdxFlag();
        if (adxFlag >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static AdxATInterstitialAdapter getAdapter(Object listener) {
        int byteFlag = DirectlyByteUtil.getByteFlag();
        // Every on* method starts here, so a byte flag at or above zero makes each lookup run with
        // a null adapter and, when the lookup reaches getListener, passes that null adapter to it.
        if (byteFlag < 0) {
            return ((AdxATInterstitialEventListener) listener).adapter;
        }
        return null;
    }
}
