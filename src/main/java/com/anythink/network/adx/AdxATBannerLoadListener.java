/*
 * Forwards banner load events from the basead `c` callback interface to the adapter's
 * ATCustomLoadListener. When the cache loads, it takes the view from the adapter's ad object and
 * stores it on the adapter. It then reports success with the ad object's extras, or an error if
 * the adapter holds no view. Data-loaded and load-failed events pass straight through when a
 * listener is set. Every read of the adapter and its listeners goes through static helpers, each
 * acting only when a flag from another class falls in its own range.
 */
package com.anythink.network.adx;

import android.view.View;

import com.anythink.basead.c.e;
import com.anythink.basead.e.a_2;
import com.anythink.basead.e.b_2;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import java.util.Map;

final class AdxATBannerLoadListener implements c {
    /**
     * Passed with offset 0, length 21 and the key 1406 to DirectlyByteUtil.buildString to build
     * the message for the missing-view error.
     */
    private static final short[] codeTable = { 1343, 1306, 1286, 1374, 1308, 1311, 1296, 1296, 1307, 1292, 1320, 1303, 1307, 1289, 1374, 1347, 1374, 1296, 1291, 1298, 1298 };
    /**
     * Set once by the constructor; every callback reads the view, extras and load listener through
     * it.
     */
    final AdxATBannerAdapter adapter;

    AdxATBannerLoadListener(AdxATBannerAdapter adxATBannerAdapter) {
        this.adapter = adxATBannerAdapter;
    }

    @Override // com.anythink.basead.f.c
    public final void onAdCacheLoaded() {
        // The view is stored before the listener check, so the adapter keeps it even when nobody
        // is listening.
        AdxATBannerAdapter adapter = getAdapter(this);
        assignView(adapter, getView(getAdObject(adapter)));
        if (getCacheLoadListener(getAdapter(this)) != null) {
            // Read back from the adapter instead of reusing the local result, so a null view or a
            // skipped assignment both take the error path below.
            View bannerView = getBannerView(getAdapter(this));
            if (bannerView != null) {
                AdxATBannerAdapter adapter2 = getAdapter(this);
                // Extras are copied onto the adapter before notifying, so the listener can read
                // them during onAdCacheLoaded.
                adapter2.extras = getExtras(getAdObject(adapter2));
                // Success is reported with an empty BaseAd array, so no ad objects are handed to
                // the listener.
                notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
                return;
            }
            // No banner view was produced, so report the load as failed
            notifyLoadError(getCacheErrorListener(getAdapter(this)), AdApiBridge.getMessage(), DirectlyByteUtil.buildString(getCodeTable(), 0, 21, 1406));
        }
    }

    @Override // com.anythink.basead.f.c
    public final void onAdDataLoaded() {
        // Without a listener the event is dropped silently.
        if (getDataLoadListener(getAdapter(this)) != null) {
            notifyDataLoaded(getDataListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.c
    public final void onAdLoadFailed(e error) {
        if (getFailListener(getAdapter(this)) != null) {
            // The code comes from e.a() and the message from e.b(), in the order onAdLoadError
            // takes them.
            notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    // Each helper below only does its work when its guard flag passes; otherwise it returns null or does nothing.
    public static AdxATBannerAdapter getAdapter(Object listener) {
        int key = AdxSdkBridge.getSdkFlag();
        if (key > 0) {
            return ((AdxATBannerLoadListener) listener).adapter;
        }
        return null;
    }

    public static a_2 getAdObject(Object adapter) {
        int key = DirectlyByteUtil.getUtilFlag();
        if (key < 0) {
            return AdxATBannerAdapter.getAdObject((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static View assignView(Object adapter, Object obj2) {
        int key = AdapterHelper.getAdapterFlag();
        if (key >= 0) {
            // The assignment expression returns the view just stored, which the caller ignores.
            return ((AdxATBannerAdapter) adapter).adView = (View) obj2;
        }
        return null;
    }

    public static View getView(Object obj) {
        int key = AdapterHelper.getAdapterFlag();
        if (key >= 0) {
            // The banner view comes from a_2.a(), which is null-checked only after it has been
            // stored on the adapter.
            return ((a_2) obj).a();
        }
        return null;
    }

    public static View getBannerView(Object adapter) {
        int key = CodeHelper.getCodeFlag();
        if (key >= 0) {
            return AdxATBannerAdapter.getAdView((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static Map getExtras(Object obj) {
        int key = ToutiaoAdBridge.getToutiaoFlag();
        if (key < 0) {
            // Extras are read through basead's b_2.a on the ad object.
            return com.anythink.basead.b_2.a((b_2) obj);
        }
        return null;
    }

    public static short[] getCodeTable() {
        int key = AdxSdkBridge.getSdkFlag();
        if (key > 0) {
            return codeTable;
        }
        return null;
    }

    /**
     * This and the next six getters all return the adapter's getLoadListener result and differ
     * only in the flag they read and the range it must fall in.
     */
    public static ATCustomLoadListener getDataListener(Object adapter) {
        int key = DirectlyContextProvider.getContext();
        if (key > 0) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        int key = AdapterHelper.getAdapterFlag();
        if (key > 0) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFailListener(Object adapter) {
        int key = AdapterHelper.getAdapterFlag();
        if (key >= 0) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheErrorListener(Object adapter) {
        int key = CodeHelper.getCodeFlag();
        if (key >= 0) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadListener(Object adapter) {
        int key = AdApiBridge.getApiFlag();
        if (key > 0) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadListener(Object adapter) {
        int key = DirectlyByteUtil.getUtilFlag();
        if (key < 0) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        int key = DirectlyByteUtil.getUtilFlag();
        // Unlike getCacheLoadListener, this getter also accepts a flag of exactly zero.
        if (key <= 0) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object obj2, Object obj3) {
        int key = DirectlyByteUtil.getUtilFlag();
        // The casts to String let null codes or messages through unchanged.
        if (key < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static void notifyCacheLoaded(Object listener, Object obj2) {
        int key = AdapterHelper.getAdapterFlag();
        // Requires a strictly positive flag, while the cache listener was fetched under a negative
        // one.
        if (key > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    public static void notifyDataLoaded(Object listener) {
        int key = DirectlyByteUtil.getUtilFlag();
        if (key < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static String getErrorCode(Object obj) {
        int key = AdapterHelper.getAdapterFlag();
        if (key > 0) {
            // Returns the code half of the error, which onAdLoadFailed passes first.
            return ((e) obj).a();
        }
        return null;
    }

    public static String getErrorMessage(Object obj) {
        int key = DirectlyByteUtil.getUtilFlag();
        if (key < 0) {
            // Returns the message half of the error, which onAdLoadFailed passes second.
            return ((e) obj).b();
        }
        return null;
    }
}
