/*
 * Connects the ad SDK's express-ad interaction callbacks to the adapter's TTATNativeExpressAd. A
 * click is forwarded to notifyAdClicked. A show stores a weak reference to the SDK ad in
 * TTATInitManager, keyed by the adapter's show id, and then reports an impression. Every static
 * helper runs its action only when a counter read from another class passes its check; otherwise
 * it returns null or does nothing. Render callbacks are left empty.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

final class TTATNativeExpressAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    private static final short[] encodedKeys = {2616, 2617, 2582, 2611, 2564, 2623, 2616, 2592, 2687, 2686};
    /**
     * Adapter ad that receives the click and impression notifications; getAd reads it through the
     * listener instance.
     */
    final TTATNativeExpressAd expressAd;

    TTATNativeExpressAdInteractionListener(TTATNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    // Each helper below only does its work when the guard value from the helper class allows it.
    public static void notifyClicked(Object expressAd) {
        if (AdxSdkBridge.currentState() >= 0) {
            ((TTATNativeExpressAd) expressAd).notifyAdClicked();
        }
    }

    public static TTNativeExpressAd getNativeAd(Object expressAd) {
        // The check here is strict, so a state of zero yields null, unlike the >= 0 checks used
        // for clicks and getAd.
        if (AdxSdkBridge.currentState() > 0) {
            return ((TTATNativeExpressAd) expressAd).ttNativeExpressAd;
        }
        return null;
    }

    public static TTATNativeExpressAd getAd(Object listener) {
        if (AdxSdkBridge.currentState() >= 0) {
            return ((TTATNativeExpressAdInteractionListener) listener).expressAd;
        }
        return null;
    }

    public static void notifyImpression(Object expressAd) {
        if (AdxSdkBridge.currentState() > 0) {
            ((TTATNativeExpressAd) expressAd).notifyAdImpression();
        }
    }

    public static String fetchAdTag() {
        if (AdApiBridge.currentCount() >= 0) {
            return TTATNativeExpressAd.getAdTag();
        }
        return null;
    }

    public static short[] getEncodedKeys() {
        if (AdapterHelper.currentMark() > 0) {
            return encodedKeys;
        }
        return null;
    }

    public static String getShowId(Object expressAd) {
        // The check here is inverted compared with the other helpers: the id is returned only
        // while the guard value is zero or negative, and null otherwise.
        if (ToutiaoGuard.currentValue() <= 0) {
            return ((TTATNativeExpressAd) expressAd).getShowId();
        }
        return null;
    }

    public static void bindReference(Object manager, Object showId, Object reference) {
        if (CodeHelper.currentLevel() > 0) {
            ((TTATInitManager) manager).putAdReference((String) showId, (WeakReference) reference);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdClicked(View view, int type) {
        TTATNativeExpressAd expressAd = getAd(this);
        notifyClicked(expressAd);
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdShow(View view, int type) {
        String showId = fetchAdTag();
        short[] keys = getEncodedKeys();
        showId = DirectlyByteUtil.decode(keys, 0, 10, 2647);
        TTATInitManager manager = DirectlyByteUtil.getInitManager();
        TTATNativeExpressAd expressAd = getAd(this);
        // This show id becomes the key under which the SDK ad reference is stored, so a null here
        // means a null key.
        showId = getShowId(expressAd);
        expressAd = getAd(this);
        TTNativeExpressAd nativeAd = getNativeAd(expressAd);
        // The weak reference lets the SDK ad be collected even though the manager holds it, and it
        // may wrap null when getNativeAd fails its check.
        WeakReference<TTNativeExpressAd> reference = new WeakReference<>(nativeAd);
        bindReference(manager, showId, reference);
        // The reference is stored before the impression is reported.
        expressAd = getAd(this);
        notifyImpression(expressAd);
    }

    /**
     * Render results are ignored, so a failed render produces no callback on the adapter ad.
     */
    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderFail(View view, String message, int code) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderSuccess(View view, float width, float height) {
    }
}
