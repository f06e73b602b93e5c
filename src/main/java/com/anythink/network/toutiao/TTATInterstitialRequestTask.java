/*
 * A Runnable that sends one ad request for an interstitial adapter through the TTAdNative API,
 * using settings fixed at construction. run() parses the aspect-ratio string into a width and
 * height that default to 1, and reads a pixel width and height from the local map that default to
 * 0. It then builds an AdSlot with an ad count of 1 and branches on the adapter's slot type. Type
 * 0 loads an interaction ad, or an express ad with a computed size when express mode is 1; any
 * other type loads a full-screen video ad. The static accessors read fields only while a helper's
 * flowKey check passes, and otherwise return null or 0.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.AdxHelper;
import com.anythink.network.directly.DirectlyBridge;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.directly.DirectlyRelay;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.myoffer.MyOfferBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class TTATInterstitialRequestTask implements Runnable {
    /**
     * run() reads slices of this array through several decode helpers, each called with an offset,
     * a length and a numeric key; slice (0, 1) becomes the separator that splits the aspect ratio.
     */
    private static final short[] ENCODED = {1819, 546, 568, 555, 564, 625, 546, 564, 549, 625, 568, 575, 551, 560, 573,
            568, 565, 560, 549, 564, 625, 550, 568, 565, 549, 569, 916, 910, 925, 898, 967, 916, 898, 915, 967, 910,
            905, 913, 902, 907, 910, 899, 902, 915, 898, 967, 911, 898, 910, 896, 911, 915, 1249, 1263, 1267, 1237,
            1277, 1251, 1262, 1278, 1250, 3322, 3316, 3304, 3278, 3321, 3316, 3320, 3318, 3321, 3301, 2746, 1002, 1015,
            1023, 1021, 1002, 1020, 1020, 984, 998, 1003, 1019, 999, 949, 943, 2307, 2319, 2378, 2391, 2399, 2397, 2378,
            2396, 2396, 2407, 2378, 2374, 2376, 2375, 2395, 2325, 2319};
    final TTATInterstitialAdapter adapter;
    final String aspectRatio;
    /**
     * May be null; run() checks for null before each lookup, and a null map gives 0 for both the
     * local width and the local height.
     */
    final Map localMap;
    final Context context;
    final String sizeOption;
    /**
     * Used only on the full-screen path, where it is set on the builder.
     */
    final int orientation;
    /**
     * Only the value 1 sends slot type 0 down the express path; every other value loads a plain
     * interaction ad.
     */
    final int expressMode;

    TTATInterstitialRequestTask(TTATInterstitialAdapter adapter, String aspectRatio, Map localMap, Context context,
            String sizeOption, int orientation, int expressMode) {
        this.adapter = adapter;
        this.aspectRatio = aspectRatio;
        this.localMap = localMap;
        this.context = context;
        this.sizeOption = sizeOption;
        this.orientation = orientation;
        this.expressMode = expressMode;
    }

    // Each accessor below only yields its value while its guard check holds;
    // otherwise it returns the type's default value.

    public static Context getContext(Object task) {
        if (DirectlyHelper.flowKey() < 0) {
            return ((TTATInterstitialRequestTask) task).context;
        }
        return null;
    }

    public static Map getLocalMap(Object task) {
        if (TTHelper.flowKey() < 0) {
            return ((TTATInterstitialRequestTask) task).localMap;
        }
        return null;
    }

    public static short[] getEncodedStrings() {
        if (DirectlyHelper.flowKey() < 0) {
            return ENCODED;
        }
        return null;
    }

    public static TTATInterstitialAdapter getAdapter(Object task) {
        if (MyOfferHelper.flowKey() > 0) {
            return ((TTATInterstitialRequestTask) task).adapter;
        }
        return null;
    }

    public static TTAdNative.NativeExpressAdListener getNativeExpressAdListener(Object adapter) {
        if (DirectlyBridge.flowKey() >= 0) {
            return ((TTATInterstitialAdapter) adapter).nativeExpressAdListener;
        }
        return null;
    }

    public static String getSizeOption(Object task) {
        if (AdxHelper.flowKey() >= 0) {
            return ((TTATInterstitialRequestTask) task).sizeOption;
        }
        return null;
    }

    /**
     * When the guard fails this returns 0 instead of a converted size, and run() would then pass
     * that 0 to setAcceptedSize.
     */
    public static int pixelToDip(Object context, float px) {
        if (DirectlyHelper.flowKey() < 0) {
            return TTATInterstitialAdapter.pixelToDip((Context) context, px);
        }
        return 0;
    }

    public static void loadInteractionAd(Object adNative, Object adSlot, Object listener) {
        // If the guard fails, no load is issued and nothing here reports it to the listener.
        if (DirectlyRelay.flowKey() >= 0) {
            ((TTAdNative) adNative).loadInteractionAd((AdSlot) adSlot, (TTAdNative.InteractionAdListener) listener);
        }
    }

    public static String getAdSlotId(Object adapter) {
        if (MyOfferBridge.flowKey() >= 0) {
            return ((TTATInterstitialAdapter) adapter).placementId;
        }
        return null;
    }

    public static String getAdapterTag(Object adapter) {
        if (DirectlyBridge.flowKey() >= 0) {
            return TTATInterstitialAdapter.getClassName((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static int getOrientation(Object task) {
        // This accessor accepts zero as well as negative keys, unlike getContext, which needs a
        // strictly negative key.
        if (TTHelper.flowKey() <= 0) {
            return ((TTATInterstitialRequestTask) task).orientation;
        }
        return 0;
    }

    public static int getExpressMode(Object task) {
        if (AdxHelper.flowKey() >= 0) {
            return ((TTATInterstitialRequestTask) task).expressMode;
        }
        return 0;
    }

    public static TTAdNative.InteractionAdListener getInteractionAdListener(Object adapter) {
        if (DirectlyHelper.flowKey() < 0) {
            return ((TTATInterstitialAdapter) adapter).interactionAdListener;
        }
        return null;
    }

    public static String getAspectRatio(Object task) {
        if (MyOfferBridge.flowKey() > 0) {
            return ((TTATInterstitialRequestTask) task).aspectRatio;
        }
        return null;
    }

    public static int getAdSlotType(Object adapter) {
        if (AdxHelper.flowKey() >= 0) {
            return ((TTATInterstitialAdapter) adapter).adSlotType;
        }
        return 0;
    }

    public static TTAdNative.FullScreenVideoAdListener getFullScreenAdListener(Object adapter) {
        if (TTHelper.flowKey() < 0) {
            return ((TTATInterstitialAdapter) adapter).fullScreenAdListener;
        }
        return null;
    }

    @Override
    public final void run() {
        int expressHeight = 0;
        // Splits the ratio, for example "3" and "2", into two parts; a part that is missing or
        // fails to parse becomes 1, so a bad ratio string still yields a usable 1:1 shape.
        String[] ratioParts = AdxHelper.split(getAspectRatio(this),
                AdxHelper.decode(getEncodedStrings(), 0, 1, 1825));
        int ratioWidth;
        if (ratioParts.length > 0) {
            try {
                ratioWidth = DirectlyHelper.parseInt(ratioParts[0]);
            } catch (Exception e) {
                getAdapterTag(getAdapter(this));
                DirectlyHelper.decode(getEncodedStrings(), 1, 25, 593);
                ratioWidth = 1;
            }
        } else {
            ratioWidth = 1;
        }
        int ratioHeight;
        if (ratioParts.length > 1) {
            try {
                ratioHeight = DirectlyHelper.parseInt(ratioParts[1]);
            } catch (Exception e) {
                getAdapterTag(getAdapter(this));
                DirectlyHelper.decode(getEncodedStrings(), 26, 26, 999);
                ratioHeight = 1;
            }
        } else {
            ratioHeight = 1;
        }
        // The manager is fetched before the local sizes are read, and the TTAdNative instance is
        // created from it further down.
        TTAdManager manager = GdtHelper.getAdManager();
        int localWidth;
        // Any exception here, such as a missing key or non-numeric text, is caught and gives 0,
        // which later selects the screen-based width.
        try {
            Map map = getLocalMap(this);
            if (map != null) {
                localWidth = DirectlyHelper.parseInt(MyOfferBridge.stringOf(AdxHelper.mapGet(getLocalMap(this),
                        GdtHelper.decode(getEncodedStrings(), 52, 9, 1162))));
            } else {
                localWidth = 0;
            }
        } catch (Exception e) {
            localWidth = 0;
        }
        int localHeight;
        // Read the same way as the width but under a different decoded key; 0 means the height is
        // derived from the ratio.
        try {
            Map map = getLocalMap(this);
            if (map != null) {
                localHeight = DirectlyHelper.parseInt(MyOfferBridge.stringOf(AdxHelper.mapGet(getLocalMap(this),
                        DirectlyBridge.decode(getEncodedStrings(), 61, 10, 3217))));
            } else {
                localHeight = 0;
            }
        } catch (Exception e) {
            localHeight = 0;
        }
        // Screen width and height are in pixels and are read from the context's current display
        // metrics, so they follow the present orientation.
        TTAdNative adNative = TTHelper.createAdNative(manager, getContext(this));
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getAdSlotId(getAdapter(this)),
                getLocalMap(this));
        int screenWidth = TTHelper.widthPixelsOf(MyOfferBridge.displayMetricsOf(TTHelper.resourcesOf(getContext(this))));
        int screenHeight = GdtHelper.heightPixelsOf(MyOfferBridge.displayMetricsOf(TTHelper.resourcesOf(getContext(this))));
        // Each request asks for a single ad, whichever load method is chosen below.
        GdtHelper.setAdCount(builder, 1);
        int slotType = getAdSlotType(getAdapter(this));
        // Slot type 0 returns early on both of its paths, so the full-screen code below only runs
        // for other slot types.
        if (slotType == 0) {
            if (getExpressMode(this) != 1) {
                loadInteractionAd(adNative, DirectlyBridge.build(builder), getInteractionAdListener(getAdapter(this)));
                return;
            }
            // Worked example: screen 1080x1920 at density 3 with no local width gives 1080 - 90 =
            // 990 px, so expressWidth is 330 dp.
            float density = DirectlyHelper.densityOf(MyOfferBridge.displayMetricsOf(TTHelper.resourcesOf(getContext(this))));
            float widthPx;
            if (localWidth <= 0) {
                // Fall back to the smaller screen side minus a 30dp margin
                widthPx = TTHelper.min(screenWidth, screenHeight) - 30.0F * density;
            } else {
                widthPx = localWidth;
            }
            int expressWidth = (int) (widthPx / density);
            // A local height in pixels is converted to dp; a height of 0 or less leaves
            // expressHeight at 0, and the ratio then supplies it.
            if (localHeight > 0) {
                expressHeight = (int) (localHeight / density);
            }
            // Integer division comes before the multiply: width 330 with ratio 3:2 gives 330/3*2 =
            // 220, while ratio 2:3 gives 165*3 = 495.
            if (expressHeight == 0) {
                expressHeight = expressWidth / ratioWidth * ratioHeight;
            }
            getAdapterTag(getAdapter(this));
            StringBuilder message = new StringBuilder(DirectlyRelay.decode(getEncodedStrings(), 72, 14, 911));
            TTHelper.append(message, expressWidth);
            DirectlyBridge.append(message, DirectlyBridge.decode(getEncodedStrings(), 86, 17, 2351));
            TTHelper.append(message, expressHeight);
            TTHelper.asString(message);
            // Sizes here are in dp and must be set before build(), since the built AdSlot is what
            // gets passed to loadExpressAd.
            DirectlyBridge.setAcceptedSize(builder, expressWidth, expressHeight);
            TTHelper.loadExpressAd(adNative, DirectlyBridge.build(builder),
                    getNativeExpressAdListener(getAdapter(this)));
            return;
        }
        // Covers slot type 2, and any slot type whose size option equals the decoded one-character
        // value; a Throwable is logged and the request proceeds without an accepted size.
        try {
            int currentSlotType = getAdSlotType(getAdapter(this));
            if (currentSlotType == 2 || (!DirectlyHelper.isEmpty(getSizeOption(this))
                    && DirectlyBridge.textEquals(DirectlyBridge.decode(getEncodedStrings(), 71, 1, 2699),
                            getSizeOption(this)))) {
                // The screen size is passed through pixelToDip before use as the accepted size.
                DirectlyBridge.setAcceptedSize(builder, pixelToDip(getContext(this), screenWidth),
                        pixelToDip(getContext(this), screenHeight));
            }
        } catch (Throwable e) {
            MyOfferBridge.logError(e);
        }
        // The orientation from construction is set on every full-screen request, whether or not the
        // accepted size was set.
        MyOfferBridge.setOrientation(builder, getOrientation(this));
        // This runs for every non-zero slot type, including values other than 2, using the
        // adapter's full-screen listener.
        MyOfferBridge.loadFullScreenVideoAd(adNative, DirectlyBridge.build(builder),
                getFullScreenAdListener(getAdapter(this)));
    }
}
