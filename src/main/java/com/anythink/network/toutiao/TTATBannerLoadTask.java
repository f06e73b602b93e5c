/*
 * Works out a banner size from this task's local and server extras and the banner view's layout,
 * stores the chosen pixel width and height on the adapter, and starts one ad load through
 * TTAdNative. run picks a layout type and size from localExtras and falls back to 640 by 100. It
 * then derives express width and height in density-independent units, first from the view's layout
 * params and then from server extras, which take precedence when present. Layout type 1 goes to
 * the express banner load with the adapter's express listener, and any other type goes to the
 * plain banner load. Every field and adapter member is read through a static accessor gated by a
 * helper's check value.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.ValueHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * Holds the adapter, context and both extras maps for a single run; all four fields are final and
 * set only by the constructor.
 */
final class TTATBannerLoadTask implements Runnable {
    /**
     * Read in slices by offset and length through the helper decode calls in run, which yield the
     * map keys and the size separator; the six slices used there cover all 45 entries without
     * overlap.
     */
    private static final short[] ENCODED_CHARS = {3288, 3266, 3281, 3278, 1543, 1546, 1554, 1540, 1566, 1567, 1588,
            1567, 1554, 1563, 1550, 2170, 2162, 2163, 2174, 2166, 2120, 2148, 2174, 2157, 2162, 2727, 1233, 1247, 1219,
            1253, 1229, 1235, 1246, 1230, 1234, 3020, 3010, 3038, 3064, 3023, 3010, 3022, 3008, 3023, 3027};

    final TTATBannerAdapter adapter;
    final Context context;
    final Map localExtras;
    final Map serverExtras;

    TTATBannerLoadTask(TTATBannerAdapter adapter, Map localExtras, Context context, Map serverExtras) {
        this.adapter = adapter;
        this.localExtras = localExtras;
        this.context = context;
        this.serverExtras = serverExtras;
    }

    @Override
    public final void run() {
        // A value of 0 here and in expressViewWidth means no express size was found; the
        // express load below relies on that.
        int expressViewHeight = 0;
        // The manager is fetched first but used only at the end, when the TTAdNative instance is
        // created.
        TTAdManager ttAdManager = AdApiBridge.getAdManager();
        Map localMap = getLocalExtras(this);
        // The value under this key is only parsed as a width and height pair on the non-type-1
        // path.
        String sizeKey = AdxSdkBridge.decode(getEncodedChars(), 0, 4, 3243);
        boolean hasSize = AdApiBridge.containsKey(localMap, sizeKey);
        String sizeValue;
        if (hasSize) {
            sizeValue = ValueHelper.toStringValue(AdxSdkBridge.mapGet(getLocalExtras(this), sizeKey));
        } else {
            // With no size entry, the default string still goes through the isEmpty check below
            // before any split is tried.
            sizeValue = ValueHelper.defaultString();
        }

        localMap = getLocalExtras(this);
        String typeKey = AdxSdkBridge.decode(getEncodedChars(), 4, 11, 1643);
        boolean hasType = AdApiBridge.containsKey(localMap, typeKey);
        int layoutType;
        if (hasType) {
            layoutType = DirectlyByteUtil.parseInt(
                    ValueHelper.toStringValue(AdxSdkBridge.mapGet(getLocalExtras(this), typeKey)));
        } else {
            // A missing layout type of 0 selects the plain banner path and the size-string
            // parsing.
            layoutType = 0;
        }

        localMap = getLocalExtras(this);
        // This index only selects a row of the type 1 height table; other layout types ignore it.
        String sizeIndexKey = CodeHelper.decode(getEncodedChars(), 15, 10, 2071);
        boolean hasSizeIndex = AdApiBridge.containsKey(localMap, sizeIndexKey);
        int sizeIndex;
        if (hasSizeIndex) {
            sizeIndex = DirectlyByteUtil.parseInt(
                    ValueHelper.toStringValue(AdxSdkBridge.mapGet(getLocalExtras(this), sizeIndexKey)));
        } else {
            sizeIndex = 0;
        }

        // In the layout type 1 table every entry keeps width 600 and only the height changes. An
        // index outside 0 to 8 zeroes both values, so the check below turns them into 640 by 100.
        int width = 600;
        int height;
        // For example, layout type 1 with index 3 gives 600 by 250, and the same type also routes
        // the load to the express path.
        if (layoutType == 1) {
            switch (sizeIndex) {
                case 0:
                    height = 90;
                    break;
                case 1:
                    height = 100;
                    break;
                case 2:
                    height = 150;
                    break;
                case 3:
                    height = 250;
                    break;
                case 4:
                    height = 286;
                    break;
                case 5:
                    height = 200;
                    break;
                case 6:
                    height = 388;
                    break;
                case 7:
                    height = 400;
                    break;
                case 8:
                    height = 500;
                    width = 600;
                    break;
                default:
                    width = 0;
                    height = 0;
                    break;
            }
        } else {
            // A width that failed to parse stays 0; a failed height leaves the parsed width in place.
            width = 0;
            height = 0;
            try {
                if (!DirectlyByteUtil.isEmpty(sizeValue)) {
                    // The first part becomes the width and the second the height; a value with
                    // only one part throws on the second index, and the catch below absorbs it.
                    String[] bannerSizeInfo = AdxSdkBridge.split(sizeValue,
                            CodeHelper.decode(getEncodedChars(), 25, 1, 2783));
                    width = DirectlyByteUtil.parseInt(bannerSizeInfo[0]);
                    height = DirectlyByteUtil.parseInt(bannerSizeInfo[1]);
                }
            } catch (Exception e) {
                AdApiBridge.printStackTrace(e);
            }
        }

        // A single zero replaces both values, so a parsed 300 with a height of 0 becomes 640 by
        // 100 rather than 300 by 100.
        if (width == 0 || height == 0) {
            width = 640;
            height = 100;
        }
        // The adapter keeps these pixel sizes; the density-scaled express sizes worked out below
        // are not stored on it.
        getAdapter(this).adWidth = width;
        getAdapter(this).adHeight = height;

        int expressViewWidth = 0;
        // Both the banner view and its layout params must be non-null before the width is read,
        // and each of the three view lookups has its own guard.
        ATBannerView bannerForWidth = getBannerViewForWidth(getAdapter(this));
        if (bannerForWidth != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParamsOf(getBannerViewForLayoutWidth(getAdapter(this)));
            if (layoutParams != null) {
                // The layout size is divided by screen density and truncated by the cast; 1080 at
                // density 3.0 gives 360. A zero or negative result counts as unset in the express load.
                expressViewWidth = (int) (ToutiaoHelper.getWidth(getLayoutParamsOf(getFirstBannerView(getAdapter(this))))
                        / DirectlyByteUtil.getDensity(ValueHelper.getDisplayMetrics(ToutiaoHelper.getResources(getContext(this)))));
            }
        }
        ATBannerView bannerForHeight = getSecondBannerView(getAdapter(this));
        if (bannerForHeight != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParamsOf(getBannerViewForLayoutHeight(getAdapter(this)));
            if (layoutParams != null) {
                // Mirrors the width case: the layout height is divided by density and truncated,
                // so 300 at density 2.0 gives 150.
                expressViewHeight = (int) (AdapterHelper.getHeight(getLayoutParamsOf(getBannerViewForHeight(getAdapter(this))))
                        / DirectlyByteUtil.getDensity(ValueHelper.getDisplayMetrics(ToutiaoHelper.getResources(getContext(this)))));
            }
        }

        // Server values replace the layout-derived express sizes; for example, 720 at density 2.0
        // gives 360. Values other than Integer or String are ignored, and a parse that throws
        // leaves the earlier value in place.
        Map serverMap = getServerExtras(this);
        if (serverMap != null) {
            String widthKey = AdapterHelper.decode(getEncodedChars(), 26, 9, 1210);
            if (AdApiBridge.containsKey(serverMap, widthKey)) {
                Object widthValue = AdxSdkBridge.mapGet(getServerExtras(this), widthKey);
                try {
                    if (widthValue instanceof Integer || widthValue instanceof String) {
                        expressViewWidth = (int) (DirectlyByteUtil.parseInt(ValueHelper.toStringValue(widthValue))
                                / DirectlyByteUtil.getDensity(ValueHelper.getDisplayMetrics(ToutiaoHelper.getResources(getContext(this)))));
                    }
                } catch (Exception e) {
                    AdApiBridge.printStackTrace(e);
                }
            }
            // The server map is fetched again through its accessor before the height lookup.
            serverMap = getServerExtras(this);
            String heightKey = DirectlyByteUtil.decode(getEncodedChars(), 35, 10, 2983);
            if (AdApiBridge.containsKey(serverMap, heightKey)) {
                Object heightValue = AdxSdkBridge.mapGet(getServerExtras(this), heightKey);
                try {
                    if (heightValue instanceof Integer || heightValue instanceof String) {
                        expressViewHeight = (int) (DirectlyByteUtil.parseInt(ValueHelper.toStringValue(heightValue))
                                / DirectlyByteUtil.getDensity(ValueHelper.getDisplayMetrics(ToutiaoHelper.getResources(getContext(this)))));
                    }
                } catch (Exception e) {
                    AdApiBridge.printStackTrace(e);
                }
            }
        }

        TTAdNative adNative = ToutiaoHelper.createAdNative(ttAdManager, getContext(this));
        TTATCustomAdSlotBuilder slotBuilder = new TTATCustomAdSlotBuilder(getAdUnitId(getAdapter(this)),
                getServerExtras(this));
        // Each run asks for exactly one ad.
        AdApiBridge.setAdCount(slotBuilder, 1);
        if (layoutType == 1) {
            // A width that is zero or below falls back to half the banner width through integer
            // division. Table sizes give 600 / 2 = 300, and an out-of-range index gives 640 / 2 =
            // 320. A missing height is passed as 0.
            float acceptedWidth = expressViewWidth <= 0 ? (float) (width / 2) : (float) expressViewWidth;
            float acceptedHeight = expressViewHeight <= 0 ? 0.0F : (float) expressViewHeight;
            DirectlyContextProvider.setExpressViewAcceptedSize(slotBuilder, acceptedWidth, acceptedHeight);
            DirectlyContextProvider.loadBannerExpressAd(adNative, DirectlyContextProvider.build(slotBuilder),
                    getExpressAdListener(getAdapter(this)));
            // Returning here stops the plain banner load from running after the express load.
            return;
        }
        // The plain path sends the pixel width and height chosen above; the express sizes are not
        // used here.
        AdxSdkBridge.setImageAcceptedSize(slotBuilder, width, height);
        loadBannerAd(adNative, DirectlyContextProvider.build(slotBuilder), getBannerAdListener(getAdapter(this)));
    }

    // Each accessor below yields null (or does nothing) when its guard value fails its check.
    public static ATBannerView getFirstBannerView(Object adapter) {
        // Requires a strictly negative check value, while getBannerViewForHeight also accepts
        // zero.
        if (ToutiaoHelper.checkValue() < 0) {
            return TTATBannerAdapter.getATBannerView((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the shared static array itself rather than a copy, or null when the check value is
     * not positive.
     */
    public static short[] getEncodedChars() {
        if (ValueHelper.checkValue() > 0) {
            return ENCODED_CHARS;
        }
        return null;
    }

    public static ATBannerView getBannerViewForHeight(Object adapter) {
        if (ToutiaoHelper.checkValue() <= 0) {
            return TTATBannerAdapter.getATBannerView((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTAdNative.NativeExpressAdListener getExpressAdListener(Object adapter) {
        if (ToutiaoHelper.checkValue() <= 0) {
            // The express listener belongs to the adapter and is only passed on the layout type 1
            // path.
            return ((TTATBannerAdapter) adapter).expressAdListener;
        }
        return null;
    }

    public static ViewGroup.LayoutParams getLayoutParamsOf(Object bannerView) {
        if (AdapterHelper.checkValue() > 0) {
            // Casts its argument to ATBannerView, so any other object throws ClassCastException
            // when the guard passes.
            return ((ATBannerView) bannerView).getLayoutParams();
        }
        return null;
    }

    public static ATBannerView getSecondBannerView(Object adapter) {
        if (DirectlyContextProvider.checkValue() >= 0) {
            return TTATBannerAdapter.getATBannerView((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static Map getLocalExtras(Object task) {
        if (ToutiaoHelper.checkValue() <= 0) {
            return ((TTATBannerLoadTask) task).localExtras;
        }
        return null;
    }

    public static ATBannerView getBannerViewForWidth(Object adapter) {
        if (ToutiaoHelper.checkValue() < 0) {
            return TTATBannerAdapter.getATBannerView((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts its three arguments to TTAdNative, AdSlot and BannerAdListener; when the check value
     * is not positive, no load is started and nothing reports it.
     */
    public static void loadBannerAd(Object adNative, Object adSlot, Object listener) {
        if (CodeHelper.checkValue() > 0) {
            ((TTAdNative) adNative).loadBannerAd((AdSlot) adSlot, (TTAdNative.BannerAdListener) listener);
        }
    }

    public static ATBannerView getBannerViewForLayoutHeight(Object adapter) {
        if (ToutiaoHelper.checkValue() <= 0) {
            return TTATBannerAdapter.getATBannerView((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * The ad unit id is passed to the slot builder together with the server extras.
     */
    public static String getAdUnitId(Object adapter) {
        if (DirectlyContextProvider.checkValue() > 0) {
            return ((TTATBannerAdapter) adapter).adUnitId;
        }
        return null;
    }

    public static Map getServerExtras(Object task) {
        if (ToutiaoHelper.checkValue() <= 0) {
            return ((TTATBannerLoadTask) task).serverExtras;
        }
        return null;
    }

    /**
     * run calls this many times, and each call checks the guard again rather than caching the
     * adapter.
     */
    public static TTATBannerAdapter getAdapter(Object task) {
        if (AdxSdkBridge.checkValue() >= 0) {
            return ((TTATBannerLoadTask) task).adapter;
        }
        return null;
    }

    public static Context getContext(Object task) {
        if (CodeHelper.checkValue() >= 0) {
            return ((TTATBannerLoadTask) task).context;
        }
        return null;
    }

    public static ATBannerView getBannerViewForLayoutWidth(Object adapter) {
        // Unlike the other view lookups, this one is gated by DirectlyByteUtil's check value, and
        // only a strictly negative value returns the view.
        if (DirectlyByteUtil.checkValue() < 0) {
            return TTATBannerAdapter.getATBannerView((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTAdNative.BannerAdListener getBannerAdListener(Object adapter) {
        if (AdapterHelper.checkValue() >= 0) {
            // The banner listener is only passed on the plain, non-type-1 load path.
            return ((TTATBannerAdapter) adapter).bannerAdListener;
        }
        return null;
    }
}
