/*
 * Reads an app id and a placement id from the server extras, reports a load error through the load
 * listener and stops when either is empty. Otherwise it fills renderType, nativeType and a size
 * preset from the extras and passes them to the init manager's initSDK inside a
 * TTATAdapterInitCallback. Static helpers take an Object, cast it to the adapter, manager or
 * listener type, and let the package's other classes reach the adapter's fields and private
 * methods. Keys and the error message come from slices of the shared encodedChars array.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.directly.DirectlyBridge;
import com.anythink.network.directly.DirectlyTextBridge;
import com.anythink.network.gdt.GdtBridge;
import com.anythink.network.myoffer.MyOfferBridge;
import com.anythink.network.myoffer.MyOfferValueBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Map;

/**
 * Native adapter that loads the SDK's express, feed, draw and native ads, taking its slot, ad kind
 * and size-preset settings from the server extras.
 */
public class TTATAdapter extends CustomNativeAdapter {
    /**
     * Written on each load, either from the server extras when its key is present or from a value
     * taken from encodedChars.
     */
    String renderType;
    /**
     * Written only when its key is in the server extras, so it can be null or hold the value from
     * an earlier load.
     */
    String nativeType;
    /**
     * Set by each loadCustomNetworkAd and read back through getPlacementId, including by the empty
     * check in the same load.
     */
    String placementId;
    /**
     * Computed once, when the adapter is constructed, and exposed through getClassName and
     * getPlacementKey.
     */
    private final String className = GdtBridge.getSimpleName(GdtBridge.getAdapterClass(this));

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        return GdtBridge.getNetworkName(DirectlyBridge.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        // Null until a load has read the placement id from the server extras.
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return GdtBridge.getSdkVersion(DirectlyBridge.getInitManager());
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        // Every key is decoded from its own offset and length in encodedChars before any value is
        // read.
        String sizePresetKey = DirectlyTextBridge.decodeString(getEncodedChars(), 0, 10, 1851);
        // Both ids are cast to String, so a value of another type throws ClassCastException here.
        String appId = (String) AdxBridge.getMapValue(serverExtras, AdxBridge.decodeString(getEncodedChars(), 10, 6, 2369));
        placementId = (String) AdxBridge.getMapValue(serverExtras, MyOfferBridge.decodeString(getEncodedChars(), 16, 7, 2969));

        if (DirectlyBridge.isEmpty(appId) || DirectlyBridge.isEmpty(getPlacementId(this))) {
            ATCustomLoadListener loadListener = getLoadListener(this);
            // With no listener set, the error is dropped, but the method still returns without
            // starting initialization.
            if (loadListener != null) {
                notifyLoadError(getLoadListener(this), MyOfferValueBridge.getErrorCode(),
                        MyOfferValueBridge.getErrorMessage(getEncodedChars(), 44, 35, 490));
            }
            return;
        }
        renderType = DirectlyTextBridge.decodeString(getEncodedChars(), 23, 1, 1772);
        String renderTypeKey = DirectlyBridge.decodeString(getEncodedChars(), 24, 11, 456);
        // A key that is present but mapped to null leaves renderType null instead of falling back.
        if (GdtBridge.containsKey(serverExtras, renderTypeKey)) {
            renderType = (String) AdxBridge.getMapValue(serverExtras, renderTypeKey);
        } else {
            renderType = DirectlyTextBridge.decodeString(getEncodedChars(), 35, 1, 2463);
        }
        String nativeTypeKey = DirectlyBridge.decodeString(getEncodedChars(), 36, 8, 2493);
        // When the key is absent, nativeType keeps whatever a previous load on this adapter set.
        if (GdtBridge.containsKey(serverExtras, nativeTypeKey)) {
            nativeType = MyOfferValueBridge.decodeValue(AdxBridge.getMapValue(serverExtras, nativeTypeKey));
        }

        // Zero means no size preset was configured. A missing key or a parse failure leaves it
        // at zero.
        int sizePreset = 0;
        try {
            if (GdtBridge.containsKey(serverExtras, sizePresetKey)) {
                sizePreset = DirectlyBridge.parseInt(MyOfferValueBridge.decodeValue(AdxBridge.getMapValue(serverExtras, sizePresetKey)));
            }
        } catch (Exception e) {
            // an unparsable size preset keeps the default of 0
        }

        // The callback is given this adapter, the context, the server extras map, the local extras
        // map and the size preset, so the load carries on from there rather than here.
        initSdk(DirectlyBridge.getInitManager(), context, serverExtras, new TTATAdapterInitCallback(this, context, serverExtras, localExtras, sizePreset));
    }

    /**
     * Reached from other classes in the package through the static loadNativeAd alias.
     */
    private void loadNativeAd(Context context, Map<String, Object> localExtras, final int adCount, final int adType) {
        // The task receives the context returned by getAppContext, not the caller's context.
        final Context appContext = DirectlyBridge.getAppContext(context);

        // The SDK call runs on the network request thread.
        runOnNetworkThread(this, new TTATAdapterLoadTask(this, appContext, localExtras, adType, adCount));
    }

    /**
     * Wraps the express ad list in a handler and pairs it with a render callback that carries the
     * two bidding flags.
     */
    private void bindExpressAds(Context context, List<TTNativeExpressAd> ads, boolean isBiddingType, boolean isC2S) {
        TTATNativeExpressHandler nativeExpressHandler = new TTATNativeExpressHandler(ads);
        TTATAdapterRenderCallback callback = new TTATAdapterRenderCallback(this, context, isBiddingType, isC2S);
        ToutiaoBridge.bindAds(nativeExpressHandler, callback);
    }

    /**
     * Converts a pixel value to dp using the display density.
     *
     * @param context Context
     * @param px      px
     * @return dp
     */
    private static int pxToDp(Context context, float px) {
        float density = DirectlyBridge.toFloat(MyOfferValueBridge.getDensity(ToutiaoBridge.getDisplayMetrics(context)));
        // A density of zero or below falls back to 1, so the result is px rounded instead of a
        // division by zero or a negative size.
        if (density <= 0.0F) {
            density = 1.0F;
        }

        // Adding 0.5 before truncating rounds non-negative values to the nearest integer: 101 px
        // at density 2 gives 50.5 + 0.5 = 51, and 100 px at density 3 gives 33.33 + 0.5, which
        // truncates to 33.
        return (int) (px / density + 0.5F);
    }

    /**
     * Returns the shared array itself, so every caller reads the same elements.
     */
    public static short[] getEncodedChars() {
        return encodedChars;
    }

    /**
     * Each argument is cast to its real type, so passing the wrong object throws
     * ClassCastException.
     */
    public static void initSdk(Object initManager, Object context, Object serverExtras, Object callback) {
        ((TTATInitManager) initManager).initSDK((Context) context, (Map) serverExtras, (MediationInitCallback) callback);
    }

    /**
     * Reads the mRequestNum field inherited from the base adapter.
     */
    public static int getRequestNum(Object adapter) {
        return ((TTATAdapter) adapter).mRequestNum;
    }

    public static String getPlacementId(Object adapter) {
        return ((TTATAdapter) adapter).placementId;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return ((TTATAdapter) adapter).mLoadListener;
    }

    /**
     * The code and the message must both be Strings because of the casts.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
    }

    public static void runOnNetworkThread(Object adapter, Object runnable) {
        ((TTATAdapter) adapter).runOnNetworkRequestThread((Runnable) runnable);
    }

    public static String getClassName(Object adapter) {
        return ((TTATAdapter) adapter).className;
    }

    // The same members under the names the inner files call.
    static ATCustomLoadListener getListener(TTATAdapter adapter) { return getLoadListener(adapter); }
    /**
     * Both aliases return the same listener as getLoadListener.
     */
    static ATCustomLoadListener findListener(TTATAdapter adapter) { return getLoadListener(adapter); }
    static ATCustomLoadListener loadListenerOf(TTATAdapter adapter) { return getLoadListener(adapter); }
    static String getPlacementKey(TTATAdapter adapter) { return getClassName(adapter); }
    /**
     * Forwards to pxToDp with the same arguments.
     */
    static int dpToPx(Context context, float px) { return pxToDp(context, px); }
    static void bindExpressAds(TTATAdapter adapter, Context context, List ads, boolean isBiddingType, boolean isC2S) { adapter.bindExpressAds(context, ads, isBiddingType, isC2S); }
    static void loadNativeAd(TTATAdapter adapter, Context context, Map localExtras, int adCount, int adType) { adapter.loadNativeAd(context, localExtras, adCount, adType); }

    /**
     * The slices used above are 0–10, 10–16, 16–23, 23, 24–35, 35, 36–44 and 44–79, and together
     * they cover all 79 elements exactly once.
     */
    private static final short[] encodedChars = {1878, 1886, 1887, 1874, 1882, 1892, 1864, 1874, 1857, 1886, 2336, 2353, 2353, 2334, 2344, 2341, 3050, 3061, 3062, 3053, 3014, 3056, 3069, 1757, 420, 425, 433, 423, 445, 444, 407, 444, 433, 440, 429, 2479, 2516, 2510, 2530, 2507, 2516, 2521, 2520, 2514, 414, 389, 415, 414, 387, 395, 389, 458, 395, 410, 410, 437, 387, 398, 458, 389, 408, 458, 409, 390, 389, 414, 437, 387, 398, 458, 387, 409, 458, 399, 391, 410, 414, 403, 459};
}
