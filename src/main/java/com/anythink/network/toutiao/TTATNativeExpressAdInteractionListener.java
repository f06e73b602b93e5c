package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

/**
 * Listener tied to one TTATNativeExpressAd; click and show events are forwarded to it, and render
 * results are ignored.
 */
final class TTATNativeExpressAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    private static final short[] encodedKeys = {2616, 2617, 2582, 2611, 2564, 2623, 2616, 2592, 2687, 2686};
    final TTATNativeExpressAd expressAd;

    TTATNativeExpressAdInteractionListener(TTATNativeExpressAd tTATNativeExpressAd) {
        this.expressAd = tTATNativeExpressAd;
    }

    // Each helper below only does its work when the guard value from the helper class allows it.
    public static void notifyClicked(Object object) {
        if (AdxSdkBridge.currentState() >= 0) {
            ((TTATNativeExpressAd) object).notifyAdClicked();
        }
    }

    public static TTNativeExpressAd getNativeAd(Object object) {
        if (AdxSdkBridge.currentState() > 0) {
            return ((TTATNativeExpressAd) object).ttNativeExpressAd;
        }
        return null;
    }

    public static TTATNativeExpressAd getAd(Object object) {
        if (AdxSdkBridge.currentState() >= 0) {
            return ((TTATNativeExpressAdInteractionListener) object).expressAd;
        }
        return null;
    }

    public static void notifyImpression(Object object) {
        if (AdxSdkBridge.currentState() > 0) {
            ((TTATNativeExpressAd) object).notifyAdImpression();
        }
    }

    public static String loadLabel() {
        if (AdApiBridge.currentCount() >= 0) {
            return TTATNativeExpressAd.getLabel();
        }
        return null;
    }

    /**
     * Hands out the shared static array itself, not a copy, so callers must not write into it.
     */
    public static short[] getEncodedKeys() {
        if (AdapterHelper.currentMark() > 0) {
            return encodedKeys;
        }
        return null;
    }

    public static String getShowId(Object object) {
        // Unlike the other helpers, this guard passes only when the value is zero or below.
        if (ToutiaoGuard.currentValue() <= 0) {
            return ((TTATNativeExpressAd) object).getShowId();
        }
        return null;
    }

    public static void bindReference(Object object, Object object2, Object object3) {
        if (CodeHelper.currentLevel() > 0) {
            ((TTATInitManager) object).putAdReference((String) object2, (WeakReference) object3);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdClicked(View view, int i) {
        TTATNativeExpressAd tTATNativeExpressAd = getAd(this);
        notifyClicked(tTATNativeExpressAd);
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdShow(View view, int i) {
        String str = loadLabel();
        short[] keys = getEncodedKeys();
        str = DirectlyByteUtil.decode(keys, 0, 10, 2647);
        TTATInitManager manager = DirectlyByteUtil.getInitManager();
        TTATNativeExpressAd tTATNativeExpressAd = getAd(this);
        str = getShowId(tTATNativeExpressAd);
        tTATNativeExpressAd = getAd(this);
        TTNativeExpressAd nativeAd = getNativeAd(tTATNativeExpressAd);
        // The manager receives only a weak reference, so it does not keep the native ad alive; a
        // null from getNativeAd yields a reference to null.
        WeakReference<TTNativeExpressAd> reference = new WeakReference<>(nativeAd);
        // The ad reference is stored under the show id before the impression is reported.
        bindReference(manager, str, reference);
        tTATNativeExpressAd = getAd(this);
        notifyImpression(tTATNativeExpressAd);
    }

    /**
     * Render failure and success are deliberately not forwarded to the wrapped ad.
     */
    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderFail(View view, String str, int i) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderSuccess(View view, float f, float f2) {
    }
}
