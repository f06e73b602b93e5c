/*
 * Receives the result of a native ad request from the ByteDance ad SDK and relays it to the load
 * listener held by the adapter behind the owning load task. On success each returned TTNativeAd is
 * wrapped in a TTATNativeAd built from the task's context, the adapter's placementId and this
 * listener's flag, bitmap and index, and the wrappers are delivered together as one array. On
 * failure the numeric code is turned into a string and forwarded with the message. Every field
 * read and callback goes through a static accessor that returns a default instead of reading when
 * a seed value from a helper class fails its comparison.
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
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATAdapterBannerAdListener implements TTAdNative.NativeAdListener {
    /**
     * Load task whose context and adapter supply the wrappers' context, the placement and the
     * listener to notify.
     */
    final TTATAdapterLoadTask owner;
    /**
     * The flag, bitmap and index are passed unchanged into every TTATNativeAd constructor, in that
     * order, so all ads from one response share them.
     */
    final boolean flag;
    final Bitmap bitmap;
    final int index;

    /**
     * Values are captured once per request; the listener keeps no other state between callbacks.
     */
    TTATAdapterBannerAdListener(TTATAdapterLoadTask owner, boolean flag, Bitmap bitmap, int index) {
        this.owner = owner;
        this.flag = flag;
        this.bitmap = bitmap;
        this.index = index;
    }

    // Each accessor only reads through when its guard value passes, else it returns the default.
    public static boolean getFlag(Object instance) {
        int seed = AdApiBridge.seed();
        if (seed >= 0) {
            return ((TTATAdapterBannerAdListener) instance).flag;
        }
        return false;
    }

    public static ATCustomLoadListener getListener(Object instance) {
        int seed = AdApiBridge.seed();
        if (seed > 0) {
            return TTATAdapter.findListener((TTATAdapter) instance);
        }
        return null;
    }

    public static void notifyCacheLoaded(Object instance, Object arg) {
        int seed = CodeHelper.seed();
        if (seed >= 0) {
            ((ATCustomLoadListener) instance).onAdCacheLoaded((BaseAd[]) arg);
        }
    }

    public static ATCustomLoadListener getLoadListener(Object instance) {
        int seed = CodeHelper.seed();
        if (seed >= 0) {
            return TTATAdapter.findListener((TTATAdapter) instance);
        }
        return null;
    }

    public static int getIndex(Object instance) {
        int seed = AdxSdkBridge.seed();
        if (seed >= 0) {
            return ((TTATAdapterBannerAdListener) instance).index;
        }
        return 0;
    }

    public static ATCustomLoadListener getAdListener(Object instance) {
        int seed = CodeHelper.seed();
        if (seed > 0) {
            return TTATAdapter.findListener((TTATAdapter) instance);
        }
        return null;
    }

    public static ATCustomLoadListener getCustomListener(Object instance) {
        int seed = ToutiaoAdBridge.seed();
        if (seed <= 0) {
            return TTATAdapter.findListener((TTATAdapter) instance);
        }
        return null;
    }

    public static Context getContext(Object instance) {
        int seed = CodeHelper.seed();
        if (seed >= 0) {
            return ((TTATAdapterLoadTask) instance).context;
        }
        return null;
    }

    public static void notifyLoadError(Object instance, Object arg1, Object arg2) {
        int seed = AdxSdkBridge.seed();
        if (seed > 0) {
            ((ATCustomLoadListener) instance).onAdLoadError((String) arg1, (String) arg2);
        }
    }

    public static TTATAdapter getAdapter(Object instance) {
        int seed = AdApiBridge.seed();
        if (seed > 0) {
            return ((TTATAdapterLoadTask) instance).adapter;
        }
        return null;
    }

    public static Bitmap getBitmap(Object instance) {
        int seed = CodeHelper.seed();
        if (seed >= 0) {
            return ((TTATAdapterBannerAdListener) instance).bitmap;
        }
        return null;
    }

    public static TTATAdapterLoadTask getOwner(Object instance) {
        int seed = ToutiaoAdBridge.seed();
        if (seed <= 0) {
            return ((TTATAdapterBannerAdListener) instance).owner;
        }
        return null;
    }

    public static String getPlacementId(Object instance) {
        int seed = CodeHelper.seed();
        if (seed > 0) {
            return ((TTATAdapter) instance).placementId;
        }
        return null;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeAdListener
    public final void onError(int code, String message) {
        // Reporting stops here when no listener is found, including when the guard in
        // getCustomListener returns null.
        ATCustomLoadListener customListener = getCustomListener(getAdapter(getOwner(this)));
        if (customListener != null) {
            // The listener is looked up again through getListener, which has its own guard, and
            // notifyLoadError calls onAdLoadError only when its seed is positive.
            notifyLoadError(getListener(getAdapter(getOwner(this))), com.anythink.network.gdt.AdApiBridge.errorCodeToString(code), message);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeAdListener
    public final void onNativeAdLoad(List<TTNativeAd> ads) {
        // Collects one wrapper per returned ad in the SDK's order; an empty ad list leads to an
        // empty array below.
        List arrayList = new ArrayList();
        Iterator it = AdapterHelper.iterator(ads);
        while (DirectlyByteUtil.hasNext(it)) {
            TTNativeAd ad = (TTNativeAd) AdapterHelper.next(it);
            // Owner, adapter and accessor values are read again on each pass rather than cached,
            // so every wrapper draws on the same sources.
            DirectlyContextProvider.add(arrayList, new TTATNativeAd(getContext(getOwner(this)), getPlacementId(getAdapter(getOwner(this))), ad, getFlag(this), getBitmap(this), getIndex(this)));
        }
        // Without a listener the wrappers are built but never delivered.
        ATCustomLoadListener adListener = getAdListener(getAdapter(getOwner(this)));
        if (adListener != null) {
            // The target array is sized from the list's count, so for example three ads give a
            // CustomNativeAd[3] that is handed on to onAdCacheLoaded.
            CustomNativeAd[] customNativeAdArr = (CustomNativeAd[]) AdApiBridge.toArray(arrayList, new CustomNativeAd[DirectlyContextProvider.size(arrayList)]);
            notifyCacheLoaded(getLoadListener(getAdapter(getOwner(this))), customNativeAdArr);
        }
    }
}
