/*
 * Resolves the size and display options for one ad request and starts the matching loader on a
 * TTAdNative. run first takes the screen's width and height from display metrics. It then
 * overrides them from params, or from a fixed size per ad type, and reads an optional flag, Bitmap
 * and number. Next it configures a TTATCustomAdSlotBuilder with the placement id, params, ad count
 * and deep link support. nativeType and renderType then pick one of two express loaders or one of
 * five native loaders, and an unmatched type goes to the load listener as an error. The static
 * accessors take Object and cast it, so passing the wrong kind of object throws
 * ClassCastException.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.MyOfferBridge;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * Runnable that reads optional size and display options from params, builds a slot and starts the
 * loader picked by the adapter's nativeType and renderType.
 */
final class TTATAdapterLoadTask implements Runnable {
    /**
     * Table that the decode helpers read by offset, length and key. Each parameter key, type value
     * and the error message comes from its own slice. For example, the width key is decode(table,
     * 0, 9, 2365).
     */
    private final static short[] encodedValues = {2390, 2392, 2372, 2402, 2378, 2388, 2393, 2377, 2389, 1522, 1522, 1497, 1519, 1515, 1511, 1505, 1507, 1497, 1518, 1507, 1519, 1505, 1518, 1522, 2245, 2251, 2263, 2289, 2246, 2251, 2247, 2249, 2246, 2266, 2154, 2154, 2113, 2173, 2175, 2160, 2113, 2167, 2160, 2154, 2171, 2156, 2156, 2155, 2158, 2154, 2113, 2152, 2167, 2170, 2171, 2161, 2784, 2784, 2763, 2786, 2813, 2800, 2801, 2811, 2763, 2788, 2808, 2805, 2797, 2763, 2806, 2784, 2810, 2763, 2806, 2813, 2784, 2809, 2805, 2788, 1454, 1454, 1413, 1452, 1459, 1470, 1471, 1461, 1413, 1450, 1462, 1467, 1443, 1413, 1464, 1454, 1460, 1413, 1417, 1427, 1408, 1439, 1898, 1241, 1242, 1236, 1233, 1173, 1275, 1236, 1217, 1244, 1219, 1232, 1173, 1264, 1229, 1221, 1223, 1232, 1222, 1222, 1173, 1268, 1233, 2796, 1131, 1128, 1126, 1123, 1063, 1097, 1126, 1139, 1134, 1137, 1122, 1063, 1090, 1151, 1143, 1141, 1122, 1140, 1140, 1063, 1105, 1134, 1123, 1122, 1128, 1414, 846, 2195, 1691, 1703, 1706, 1775, 1665, 1710, 1723, 1702, 1721, 1706, 1775, 1723, 1718, 1727, 1706, 1775, 1702, 1724, 1775, 1697, 1696, 1723, 1775, 1706, 1719, 1702, 1723, 1761};

    final TTATAdapter adapter;
    final Context context;
    /**
     * May be null. run then skips every parameter lookup, keeps the screen size, and uses a flag
     * of true and a number of 0.
     */
    final Map params;
    /**
     * Read only when the width or height parameter is missing. Values 1 to 5 select a fixed size,
     * and any other value keeps the screen size.
     */
    final int adType;
    final int count;

    /**
     * i is stored as the ad type that picks fixed sizes; i2 is the count later passed through
     * minOf before setImageAcceptedSize.
     */
    TTATAdapterLoadTask(TTATAdapter adapter, Context context, Map params, int i, int i2) {
        this.adapter = adapter;
        this.context = context;
        this.params = params;
        this.adType = i;
        this.count = i2;
    }

    @Override
    public final void run() {
        // These screen-derived values are only defaults. Any later assignment in the params block
        // replaces them before the slot is built.
        TTAdManager adManager = AdApiBridge.getAdManager();
        int width = ToutiaoAdBridge.getWidth(MyOfferBridge.getDisplayMetrics(ToutiaoAdBridge.getResources(getContext(this))));
        int height = AdApiBridge.getDisplayHeight(MyOfferBridge.getDisplayMetrics(ToutiaoAdBridge.getResources(getContext(this))));
        Map localParams = getParams(this);
        // bitmap stays null unless params hold an actual Bitmap under its key.
        Bitmap bitmap = null;
        boolean flag;
        int numberParam;
        if (localParams != null) {
            // The width key is looked up only after hasKey confirms it, so an absent key leaves
            // widthValue null.
            String widthKey = CodeHelper.decode(getEncodedValues(), 0, 9, 2365);
            Object widthValue;
            if (AdApiBridge.hasKey(localParams, widthKey)) {
                widthValue = AdxSdkBridge.lookup(getParams(this), widthKey);
            } else {
                widthValue = null;
            }

            Map heightParams = getParams(this);
            // Height has two keys, checked in order. The first key present wins, and the fallback
            // key at slice 24 is only tried when the primary is absent.
            String heightKey = DirectlyContextProvider.decode(getEncodedValues(), 9, 15, 1414);
            Object heightValue;
            if (AdApiBridge.hasKey(heightParams, heightKey)) {
                heightValue = AdxSdkBridge.lookup(getParams(this), heightKey);
            } else {
                Map fallbackParams = getParams(this);
                String fallbackHeightKey = AdapterHelper.decode(getEncodedValues(), 24, 10, 2222);
                if (AdApiBridge.hasKey(fallbackParams, fallbackHeightKey)) {
                    heightValue = AdxSdkBridge.lookup(getParams(this), fallbackHeightKey);
                } else {
                    heightValue = null;
                }
            }

            // These three lookups have no hasKey guard. A missing key still ends in the default
            // branches below, because instanceof is false for null.
            Object flagValue = AdxSdkBridge.lookup(getParams(this),
                    AdapterHelper.decode(getEncodedValues(), 34, 22, 2078));
            Object bitmapValue = AdxSdkBridge.lookup(getParams(this),
                    AdxSdkBridge.decode(getEncodedValues(), 56, 24, 2708));
            Object numberValue = AdxSdkBridge.lookup(getParams(this),
                    AdxSdkBridge.decode(getEncodedValues(), 80, 22, 1498));

            // Both values must be present for either to count. With only width given, both
            // dimensions come from the per-type table instead. Each parse has its own try, so a
            // width of "600" with a height whose parse throws gives width 600 and the screen
            // height. A value that is neither Integer nor String, such as a Double, is ignored.
            if (widthValue != null && heightValue != null) {
                try {
                    if (widthValue instanceof Integer || widthValue instanceof String) {
                        width = DirectlyByteUtil.parseInt(MyOfferBridge.asString(widthValue));
                    }
                } catch (Exception e) {
                    AdApiBridge.printStackTrace(e);
                }
                try {
                    if (heightValue instanceof Integer || heightValue instanceof String) {
                        height = DirectlyByteUtil.parseInt(MyOfferBridge.asString(heightValue));
                    }
                } catch (Exception e) {
                    AdApiBridge.printStackTrace(e);
                }
            } else {
                // no configured size: fixed size per ad type
                int type = getAdType(this);
                if (type == 1) {
                    width = 690;
                    height = 388;
                } else if (type == 2) {
                    width = 228;
                    height = 150;
                } else if (type == 3) {
                    width = 1280;
                    height = 720;
                } else if (type == 4) {
                    width = 1200;
                    height = 628;
                } else if (type == 5) {
                    width = 640;
                    height = 640;
                }
            }

            // Only a Boolean object is parsed, through its string form. A String "false" is not a
            // Boolean, so it yields true.
            if (flagValue instanceof Boolean) {
                flag = AdxSdkBridge.parseBoolean(MyOfferBridge.asString(flagValue));
            } else {
                flag = true;
            }

            if (bitmapValue instanceof Bitmap) {
                bitmap = (Bitmap) bitmapValue;
            } else {
                bitmap = null;
            }

            // Only an Integer is accepted, so a String "5" gives 0.
            if (numberValue instanceof Integer) {
                numberParam = DirectlyByteUtil.parseInt(MyOfferBridge.asString(numberValue));
            } else {
                numberParam = 0;
            }
        } else {
            flag = true;
            numberParam = 0;
        }

        TTAdNative adNative = ToutiaoAdBridge.createAdNative(adManager, getContext(this));
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getPlacementId(getAdapter(this)), getParams(this));
        // count and 3 both go through minOf before setAdCount.
        AdApiBridge.setAdCount(builder, ToutiaoAdBridge.minOf(getCount(this), 3));
        // Deep link support is enabled for every branch.
        AdxSdkBridge.setSupportDeepLink(builder, true);
        String nativeType = getNativeType(getAdapter(this));
        String firstType = MyOfferBridge.decode(getEncodedValues(), 102, 1, 1882);
        // The first early branch needs both nativeType and renderType to equal the first type value. Width
        // and height are taken as dp and converted to pixels before setExpressSize.
        if (DirectlyContextProvider.textEquals(firstType, nativeType)
                && DirectlyContextProvider.textEquals(firstType, getRenderType(getAdapter(this)))) {
            getPlacement(getAdapter(this));
            CodeHelper.decode(getEncodedValues(), 103, 22, 1205);
            // Example: 690 by 388 from adType 1 is treated as dp, so on a 2x density screen it
            // becomes about 1380 by 776 pixels.
            DirectlyContextProvider.setExpressSize(builder, toPx(getContext(this), width),
                    toPx(getContext(this), height));
            AdxSdkBridge.loadBannerExpressAd(adNative, DirectlyContextProvider.build(builder),
                    new TTATAdapterExpressAdListener(this, flag));
            // Returning here keeps the express slot from also receiving setImageAcceptedSize
            // below.
            return;
        }

        String secondNativeType = getNativeType(getAdapter(this));
        String secondType = DirectlyByteUtil.decode(getEncodedValues(), 125, 1, 2781);
        // This branch matches nativeType against the second type value, but renderType is still compared
        // with the first type value.
        if (DirectlyContextProvider.textEquals(secondType, secondNativeType)
                && DirectlyContextProvider.textEquals(firstType, getRenderType(getAdapter(this)))) {
            getPlacement(getAdapter(this));
            MyOfferBridge.decode(getEncodedValues(), 126, 25, 1031);
            DirectlyContextProvider.setExpressSize(builder, toPx(getContext(this), width),
                    toPx(getContext(this), height));
            // The draw-feed express loader reports back through ExpressLoadListener, given the
            // same flag as the banner branch.
            ToutiaoAdBridge.loadExpressDrawFeedAd(adNative, DirectlyContextProvider.build(builder),
                    new ExpressLoadListener(this, flag));
            return;
        }

        // Non-positive dimensions fall back to 640 by 320. Sizes here go to setImageAcceptedSize without the
        // dp-to-pixel conversion used in the express branches.
        if (width > 0 && height > 0) {
            AdxSdkBridge.setImageAcceptedSize(builder, width, height);
        } else {
            AdxSdkBridge.setImageAcceptedSize(builder, 640, 320);
        }

        String adKind = getNativeType(getAdapter(this));
        // kind stays -1 unless one of the confirmed cases below sets it.
        int kind = -1;
        // The hash only narrows the candidates; stringEquals confirms the match, so any nativeType that
        // passes no check leaves kind at -1.
        switch (DirectlyContextProvider.hashOf(adKind)) {
            case 48:
                if (DirectlyContextProvider.stringEquals(adKind, firstType)) {
                    kind = 0;
                }
                break;
            case 49:
                if (DirectlyContextProvider.stringEquals(adKind, secondType)) {
                    kind = 1;
                }
                break;
            case 50:
                // The type values for kinds 2, 3 and 4 come from single-element slices at 153, 152
                // and 151.
                if (DirectlyContextProvider.stringEquals(adKind,
                        MyOfferBridge.decode(getEncodedValues(), 153, 1, 2209))) {
                    kind = 2;
                }
                break;
            case 51:
                if (DirectlyContextProvider.stringEquals(adKind,
                        AdApiBridge.decode(getEncodedValues(), 152, 1, 893))) {
                    kind = 3;
                }
                break;
            case 52:
                if (DirectlyContextProvider.stringEquals(adKind,
                        AdApiBridge.decode(getEncodedValues(), 151, 1, 1458))) {
                    kind = 4;
                }
                break;
            default:
                break;
        }

        // Every native listener below receives the same flag, bitmap and numberParam resolved
        // above.
        if (kind == 0) {
            DirectlyByteUtil.createFeed(adNative, DirectlyContextProvider.build(builder),
                    new TTATAdapterFeedAdListener(this, flag, bitmap, numberParam));
        } else if (kind == 1) {
            AdapterHelper.createReward(adNative, DirectlyContextProvider.build(builder),
                    new TTATAdapterDrawFeedAdListener(this, flag, bitmap, numberParam));
        } else if (kind == 2) {
            // Kinds 2 and 3 share createVideo and differ only in this setting. It is set before
            // build so that the built slot includes it.
            AdxSdkBridge.setNativeAdType(builder, 1);
            AdapterHelper.createVideo(adNative, DirectlyContextProvider.build(builder),
                    new TTATAdapterBannerAdListener(this, flag, bitmap, numberParam));
        } else if (kind == 3) {
            AdxSdkBridge.setNativeAdType(builder, 2);
            AdapterHelper.createVideo(adNative, DirectlyContextProvider.build(builder),
                    new TTATAdapterInteractionAdListener(this, flag, bitmap, numberParam));
        } else if (kind == 4) {
            AdxSdkBridge.loadStream(adNative, DirectlyContextProvider.build(builder),
                    new TTATAdapterPatchAdListener(this, flag, bitmap, numberParam));
        } else {
            // An unmatched nativeType is reported only when a load listener is set; otherwise the load
            // ends without any callback.
            ATCustomLoadListener listener = getLoadListener(getAdapter(this));
            if (listener != null) {
                // The code comes from getErrorCode and the message from slice 154 of the table.
                // getListener and getLoadListener both call TTATAdapter.getLoadListener.
                notifyLoadError(getListener(getAdapter(this)), MyOfferBridge.getErrorCode(),
                        CodeHelper.decode(getEncodedValues(), 154, 28, 1743));
            }
        }
    }

    /**
     * Expects a TTATAdapterLoadTask. This and the other task accessors fail with
     * ClassCastException on any other object.
     */
    public static Map getParams(Object target) {
        return ((TTATAdapterLoadTask) target).params;
    }

    /**
     * Unlike getParams, expects the TTATAdapter itself and delegates to getPlacementKey.
     */
    public static String getPlacement(Object target) {
        return TTATAdapter.getPlacementKey(((TTATAdapter) target));
    }

    public static int getCount(Object target) {
        return ((TTATAdapterLoadTask) target).count;
    }

    /**
     * Reads the adapter field directly. A null nativeType matches no branch, so the result depends
     * on how the helpers treat null.
     */
    public static String getNativeType(Object target) {
        return ((TTATAdapter) target).nativeType;
    }

    public static String getRenderType(Object target) {
        return ((TTATAdapter) target).renderType;
    }

    public static String getPlacementId(Object target) {
        return ((TTATAdapter) target).placementId;
    }

    /**
     * Both code and message are cast to String before onAdLoadError, so a non-String argument
     * throws ClassCastException.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
    }

    /**
     * Returns the static table itself, which every decode call in run slices.
     */
    public static short[] getEncodedValues() {
        return encodedValues;
    }

    public static TTATAdapter getAdapter(Object target) {
        return ((TTATAdapterLoadTask) target).adapter;
    }

    /**
     * Delegates dp-to-pixel conversion to TTATAdapter.dpToPx. The int sizes from run widen to
     * float on the call.
     */
    public static int toPx(Object context, float value) {
        return TTATAdapter.dpToPx((Context) context, value);
    }

    /**
     * Returns the adType stored at construction, which selects the fixed fallback size.
     */
    public static int getAdType(Object target) {
        return ((TTATAdapterLoadTask) target).adType;
    }

    public static ATCustomLoadListener getListener(Object target) {
        return TTATAdapter.getLoadListener(((TTATAdapter) target));
    }

    /**
     * Same lookup as getListener. run checks this result for null before notifying through
     * getListener.
     */
    public static ATCustomLoadListener getLoadListener(Object target) {
        return TTATAdapter.getLoadListener(((TTATAdapter) target));
    }

    /**
     * Returns the task's context, used for screen metrics, creating the TTAdNative and dp
     * conversion.
     */
    public static Context getContext(Object target) {
        return ((TTATAdapterLoadTask) target).context;
    }
}
