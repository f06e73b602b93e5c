/*
 * Receives the result of a Toutiao feed-ad load and reports it to the mediation load listener that
 * the adapter holds. The constructor captures a load task plus a flag, bitmap and index. On
 * success, each returned TTFeedAd is wrapped in a TTATNativeAd built from those values, the task's
 * context and the adapter's placement id, and the whole batch is reported in one call. On error,
 * the SDK code is mapped and passed on with its message. Each field and listener lookup goes
 * through a static accessor chain: owner, then adapter, then listener.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.OfferBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATAdapterFeedAdListener implements TTAdNative.FeedAdListener {
    /**
     * Load task that created this callback. Its adapter supplies the listener and placement id,
     * and its context is used to build each native ad.
     */
    final TTATAdapterLoadTask owner;
    /**
     * The flag, bitmap and index are passed unchanged to every TTATNativeAd built in onFeedAdLoad.
     */
    final boolean flag;
    final Bitmap bitmap;
    final int index;

    TTATAdapterFeedAdListener(TTATAdapterLoadTask owner, boolean flag, Bitmap bitmap, int index) {
        this.owner = owner;
        this.flag = flag;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public final void onError(int code, String message) {
        // The error is forwarded only when the adapter has a listener; otherwise it is dropped.
        // The listener is then fetched again through a different accessor before use.
        if (getLoadListener(getAdapter(getOwner(this))) != null) {
            ATCustomLoadListener loadListenerAlt = getLoadListenerAlt(getAdapter(getOwner(this)));
            // The SDK's int code is converted by AdApiBridge.mapErrorCode, and notifyLoadError
            // casts the result to String.
            notifyLoadError(loadListenerAlt, AdApiBridge.mapErrorCode(code), message);
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // Holds one wrapper per returned feed ad, in the order the SDK returned them.
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = AdapterHelper.iteratorOf(list);
        while (DirectlyByteUtil.hasNextItem(iterator)) {
            TTFeedAd feedAd = (TTFeedAd) AdapterHelper.nextItem(iterator);
            CustomNativeAd nativeAd = new TTATNativeAd(getContext(getOwner(this)), getPlacementId(getAdapter(getOwner(this))), feedAd, getFlag(this), getBitmap(this), getIndex(this));
            DirectlyContextProvider.addItem(arrayList, nativeAd);
        }
        // Wrappers are built even when no listener is set, but then nothing is reported. An empty
        // SDK list still produces an empty array that is delivered.
        if (getLoadListenerB(getAdapter(getOwner(this))) != null) {
            // The array is pre-sized to the list's size, so toArray fills it exactly; for 3 ads it
            // returns a 3-element CustomNativeAd[].
            CustomNativeAd[] customNativeAdArr = (CustomNativeAd[]) OfferBridge.toArray(arrayList,
                    new CustomNativeAd[DirectlyContextProvider.sizeOf(arrayList)]);
            notifyCacheLoaded(getLoadListenerC(getAdapter(getOwner(this))), customNativeAdArr);
        }
    }

    // Each accessor below only yields its value while its guard value is in range; otherwise it returns the default.
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (AdxSdkBridge.checkValue() >= 0) {
            return TTATAdapter.getListener((TTATAdapter) adapter);
        }
        return null;
    }

    public static boolean getFlag(Object callback) {
        if (DirectlyByteUtil.sentinelValue() <= 0) {
            return ((TTATAdapterFeedAdListener) callback).flag;
        }
        return false;
    }

    public static ATCustomLoadListener getLoadListenerAlt(Object adapter) {
        if (CodeHelper.codeValue() >= 0) {
            return TTATAdapter.getListener((TTATAdapter) adapter);
        }
        return null;
    }

    public static TTATAdapterLoadTask getOwner(Object callback) {
        if (ToutiaoAdBridge.seedValue() <= 0) {
            return ((TTATAdapterFeedAdListener) callback).owner;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        // The cast to BaseAd[] succeeds only if CustomNativeAd is a BaseAd subtype, through Java
        // array covariance.
        if (DirectlyContextProvider.flagValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATCustomLoadListener getLoadListenerB(Object adapter) {
        if (OfferBridge.countValue() >= 0) {
            return TTATAdapter.getListener((TTATAdapter) adapter);
        }
        return null;
    }

    public static int getIndex(Object callback) {
        // This test needs a strictly positive codeValue(), while getLoadListenerAlt accepts zero,
        // so at zero every wrapper gets index 0.
        if (CodeHelper.codeValue() > 0) {
            return ((TTATAdapterFeedAdListener) callback).index;
        }
        return 0;
    }

    public static Bitmap getBitmap(Object callback) {
        if (DirectlyByteUtil.sentinelValue() <= 0) {
            return ((TTATAdapterFeedAdListener) callback).bitmap;
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        if (OfferBridge.countValue() > 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    public static TTATAdapter getAdapter(Object owner) {
        if (AdapterHelper.guardValue() >= 0) {
            return ((TTATAdapterLoadTask) owner).adapter;
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        // This needs a strictly positive codeValue(). At zero, getLoadListenerAlt still returns a
        // listener, but no error is reported.
        if (CodeHelper.codeValue() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener getLoadListenerC(Object adapter) {
        if (AdxSdkBridge.checkValue() > 0) {
            return TTATAdapter.getListener((TTATAdapter) adapter);
        }
        return null;
    }

    public static Context getContext(Object owner) {
        // This uses a strictly negative test, while getFlag and getBitmap accept zero for the same
        // value. At zero it returns null while they return their fields.
        if (DirectlyByteUtil.sentinelValue() < 0) {
            return ((TTATAdapterLoadTask) owner).context;
        }
        return null;
    }
}
