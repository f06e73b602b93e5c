/*
 * Adapts an interstitial ad object of type e to the CustomInterstitialAdapter contract. prepareAd
 * reads a placement id, two integers and a j unit from the server extras, then builds the e ad and
 * configures it through a c_2.a builder. Both initNetworkObjectByPlacementId and
 * loadCustomNetworkAd reach prepareAd through invokeInitAd, and loading also attaches an
 * OnlineApiLoadListener. show then attaches an event listener and hands the ad a map holding the
 * scenario and a display value, isAdReady caches network info, and destory releases the ad. Every
 * static helper at the end is gated on a guardValue() check and returns null, 0 or false, or does
 * nothing, when the check fails.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.basead.e.e;
import com.anythink.basead.f.a;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.e.j;
import com.anythink.core.common.j.d;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Interstitial adapter for the online API ad network.
 * <p>
 * 插屏的Adapter，用于发起插屏广告请求
 */
public class OnlineApiATInterstitialAdapter extends CustomInterstitialAdapter {
    // Encoded data for the map keys, decoded by the helper classes
    private static final short[] SHORT_DATA = {1929, 1938, 1941, 1928, 1955, 1941, 1944, 3113, 3072, 3122, 2562, 2606, 2578,
            2606, 2565, 769, 770, 784, 774, 770, 775, 828, 787, 770, 785, 770, 782, 784, 1289, 1300, 1304, 1310, 1293,
            1331, 1311, 1295, 1289, 1282, 1293, 1310, 1285, 1283, 484, 505, 501, 499, 480, 478, 494, 499, 488, 484, 495,
            501, 480, 501, 488, 494, 495};
    /**
     * Set by prepareAd from the server extras, or to defaultString() when the entry is null or
     * missing; getNetworkPlacementId returns it.
     */
    String placementId;
    /**
     * Stays null until isAdReady first sees a ready ad, so getNetworkInfoMap returns null before
     * that point.
     */
    Map<String, Object> networkInfoMap;
    /**
     * Replaced by each prepareAd call and set back to null by destory; show, isAdReady and loading
     * all read it through getAd.
     */
    e ad;
    /**
     * Filled by an unchecked cast from the extras, so an entry of another type throws
     * ClassCastException.
     */
    j adUnit;

    /**
     * Builds and configures the ad; orienation defaults to 0 and rit to -1 when their entries are
     * absent or null.
     */
    private void prepareAd(Context context, Map<String, Object> serverExtras) {
        // Each key comes from its own slice of SHORT_DATA: entries 0–6 here, then 7–9, 10–14 and
        // 15–27 below.
        String placementKey = CodeHelper.decode(getShortData(), 0, 7, 2044);
        Object placementValue = AdxSdkBridge.mapGet(serverExtras, placementKey);
        if (placementValue != null) {
            this.placementId = com.anythink.network.myoffer.AdApiBridge.stringOf(AdxSdkBridge.mapGet(serverExtras, placementKey));
        } else {
            this.placementId = com.anythink.network.myoffer.AdApiBridge.defaultString();
        }
        int orienation = 0;
        int rit = -1;
        String orienationKey = AdapterHelper.decode(getShortData(), 7, 3, 3167);
        // Both the containsKey test and the null test must pass, so a key mapped to null keeps the
        // default.
        if (AdApiBridge.mapContainsKey(serverExtras, orienationKey)) {
            Object objOrienation = AdxSdkBridge.mapGet(serverExtras, orienationKey);
            if (objOrienation != null) {
                orienation = DirectlyByteUtil.parseInt(com.anythink.network.myoffer.AdApiBridge.stringOf(objOrienation));
            }
        }
        String ritKey = AdxSdkBridge.decode(getShortData(), 10, 5, 2673);
        if (AdApiBridge.mapContainsKey(serverExtras, ritKey)) {
            Object objRit = AdxSdkBridge.mapGet(serverExtras, ritKey);
            if (objRit != null) {
                rit = DirectlyByteUtil.parseInt(com.anythink.network.myoffer.AdApiBridge.stringOf(objRit));
            }
        }

        // Must be set before the next line, because getAdUnit reads this field when the ad is
        // constructed.
        adUnit = (j) AdxSdkBridge.mapGet(serverExtras, AdxSdkBridge.decode(getShortData(), 15, 13, 867));

        // Builder chain: c_2.a.a(orienation), then b(rit), then a() yields the c_2 passed to
        // e.a(c_2); a null from a failed guard makes the next cast-and-call throw
        // NullPointerException.
        ad = new e(context, getAdType(), getAdUnit(this));
        // Configure the interstitial ad with the two values read above.
        setConfig(ad, getBuilder(getBuilderItem(getBuilderConfigAt(new c_2.a(), orienation), rit)));
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // Returns the cached networkInfoMap.
        return getNetworkInfoOf(this);
    }

    /**
     * Constant for Network SDK version
     * <p>
     * 网络SDK版本常量
     */
    @Override
    public String getNetworkSDKVersion() {
        // Returns the same defaultString() value as getNetworkName.
        return com.anythink.network.myoffer.AdApiBridge.defaultString();
    }

    /**
     * Constant for network name
     * <p>
     * 网络名称常量
     */
    @Override
    public String getNetworkName() {
        return com.anythink.network.myoffer.AdApiBridge.defaultString();
    }

    @Override
    public String getNetworkPlacementId() {
        // Returns the placementId field set by prepareAd.
        return getPlacementId(this);
    }

    /**
     * Ad format constant passed to the ad object.
     * <p>
     * 广告形式常量
     */
    public static int getAdType() {
        // Yields b_2.a.b when the guard is positive and 0 otherwise.
        if (CodeHelper.guardValue() > 0) {
            return b_2.a.b;
        }
        return 0;
    }

    /**
     * Initializes the ad object from the server extras.
     * <p>
     * 初始化广告对象
     */
    @Override
    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtras, Map<String, Object> localMap) {
        // Steps run in the order given by the state hashes
        String codeLine = "\u06e3\u06e1\u06e5";
        // Each pass hashes the state string and picks a case, and each case sets the next state.
        // The only exit is the default branch, so the method can only return true, whether or not
        // prepareAd ran.
        while (true) {
            switch (AdxSdkBridge.stateHash(codeLine)) {
                case 1750599:
                    codeLine = "\u06e6\u06e0\u06e0";
                    continue;
                case 1753446:
                    invokeInitAd(this, context, serverExtras);
                    codeLine = "\u06e5\u06e4\u06e7";
                    continue;
                default:
                    return true;
            }
        }
    }


    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Steps run in the order given by the state hashes
        String lineCode = "\u06e6\u06e6\u06e6";
        // Both locals start null and are filled by the cases, so setAdCallback receives whatever
        // they hold when its case is reached.
        OnlineApiLoadListener interstitialListener = null;
        e add = null;
        while (true) {
            switch (AdxSdkBridge.stateHash(lineCode)) {
                case 56507:
                    setAdCallback(add, interstitialListener);
                    lineCode = "\u06e7\u06e4\u06e0";
                    continue;
                case 1752612:
                    // The listener is bound to this adapter instance.
                    interstitialListener = new OnlineApiLoadListener(this);
                    lineCode = "\u06e6\u06e1";
                    continue;
                case 1753638:
                    lineCode = "\u06e8\u06e8\u06e0";
                    continue;
                case 1754531:
                    // This is the only exit; here the default branch fetches the ad instead of
                    // returning.
                    return;
                case 1755616:
                    invokeInitAd(this, context, serverExtras);
                    lineCode = "\u06e5\u06e6\u06e0";
                    continue;
                default:
                    add = getAd(this);
                    lineCode = "\u06e5\u06e4\u06e3";
                    continue;
            }
        }
    }

    @Override
    public void show(Activity activity) {
        // Falls back to 0 when the guard fails.
        int orientation = getDisplayValue(activity);
        Map<String, Object> map = new HashMap<String, Object>(1);
        String str = getScenario(this);
        // The scenario can be null if it was never set or the guard fails.
        ToutiaoAdBridge.mapPut(map, com.anythink.network.myoffer.AdApiBridge.decode(getShortData(), 28, 14, 1388), str);
        Integer orientationValue = DirectlyContextProvider.boxInt(orientation);
        // The second key comes from entries 42–58 of SHORT_DATA.
        ToutiaoAdBridge.mapPut(map, AdApiBridge.decode(getShortData(), 42, 17, 385), orientationValue);

        e ad = getAd(this);
        // The listener is attached and a load started only when an ad object exists.
        if (ad != null) {
            // A fresh event listener is attached on every call.
            setAdListener(ad, new OnlineApiATInterstitialEventListener(this));
            invokeLoad(ad, map);
        }
    }


    @Override
    public void destory() {
        e ad = getAd(this);
        if (ad != null) {
            invokeDestroy(ad);
            // Clearing the field makes later getAd calls return null, so isAdReady then reports
            // false.
            this.ad = null;
        }
    }


    @Override
    public boolean isAdReady() {
        e ad = getAd(this);
        boolean isReady = false;
        if (ad != null) {
            // checkReady only queries e.c() when its guard is negative.
            isReady = checkReady(ad);
            if (isReady) {
                if (getNetworkInfoOf(this) == null) {
                    // Network info is taken from the ad only once, while the cache is still null.
                    networkInfoMap = toMap(getAd(this));
                }
            }
        }
        return isReady;
    }

    public static Map toMap(Object object) {
        if (AdapterHelper.guardValue() > 0) {
            // Casts the ad to b_2 and returns the map built from it.
            return com.anythink.basead.b_2.a((b_2) object);
        }
        return null;
    }

    public static void invokeDestroy(Object object) {
        if (AdxSdkBridge.guardValue() > 0) {
            ((e) object).b();
        }
    }

    public static Map getNetworkInfoOf(Object adapter) {
        // Passes when the guard value is zero or positive.
        if (AdxSdkBridge.guardValue() >= 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).networkInfoMap;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (com.anythink.network.myoffer.AdApiBridge.guardValue() > 0) {
            // Reads the inherited mLoadListener from the adapter argument.
            return ((OnlineApiATInterstitialAdapter) adapter).mLoadListener;
        }
        return null;
    }

    public static boolean checkReady(Object object) {
        // The guard direction is reversed here: a negative value allows the call.
        if (DirectlyByteUtil.guardValue() < 0) {
            return ((e) object).c();
        }
        return false;
    }

    public static e getAd(Object adapter) {
        if (AdxSdkBridge.guardValue() > 0) {
            // Returns the ad field, or null if the guard fails.
            return ((OnlineApiATInterstitialAdapter) adapter).ad;
        }
        return null;
    }

    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        if (AdapterHelper.guardValue() >= 0) {
            // Reads the inherited mImpressListener.
            return ((OnlineApiATInterstitialAdapter) adapter).mImpressListener;
        }
        return null;
    }

    public static String getScenario(Object adapter) {
        if (AdapterHelper.guardValue() > 0) {
            // Reads the inherited mScenario.
            return ((OnlineApiATInterstitialAdapter) adapter).mScenario;
        }
        return null;
    }

    public static void setConfig(Object object, Object object1) {
        // Applies the built c_2 configuration to the ad.
        if (AdapterHelper.guardValue() >= 0) {
            ((e) object).a((c_2) object1);
        }
    }

    public static void invokeInitAd(Object adapter, Object context, Object object2) {
        // Casts its arguments and runs prepareAd only when the guard is positive.
        if (CodeHelper.guardValue() > 0) {
            ((OnlineApiATInterstitialAdapter) adapter).prepareAd((Context) context, (Map) object2);
        }
    }

    public static void setAdListener(Object object, Object object1) {
        // Registers an event listener of type a on the ad.
        if (DirectlyContextProvider.guardValue() >= 0) {
            ((e) object).a((a) object1);
        }
    }

    public static int getDisplayValue(Object context) {
        if (com.anythink.network.myoffer.AdApiBridge.guardValue() >= 0) {
            // Returns d.g for the given context.
            return d.g((Context) context);
        }
        return 0;
    }

    public static c_2.a getBuilderConfigAt(Object object, int i) {
        if (DirectlyContextProvider.guardValue() > 0) {
            // First builder step: sets the orienation value.
            return ((c_2.a) object).a(i);
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        if (AdxSdkBridge.guardValue() >= 0) {
            // Returns the placementId field.
            return ((OnlineApiATInterstitialAdapter) adapter).placementId;
        }
        return null;
    }

    public static j getAdUnit(Object adapter) {
        if (CodeHelper.guardValue() >= 0) {
            // Returns the adUnit field.
            return ((OnlineApiATInterstitialAdapter) adapter).adUnit;
        }
        return null;
    }

    public static void setAdCallback(Object object, Object object1) {
        // Registers a load callback of type c on the ad.
        if (AdapterHelper.guardValue() > 0) {
            ((e) object).a((c) object1);
        }
    }

    public static c_2.a getBuilderItem(Object object, int i) {
        if (AdapterHelper.guardValue() >= 0) {
            // Second builder step: sets the rit value.
            return ((c_2.a) object).b(i);
        }
        return null;
    }

    public static void invokeLoad(Object object, Object object1) {
        // Runs when the guard value is zero or negative, the opposite of most helpers here.
        if (ToutiaoAdBridge.guardValue() <= 0) {
            ((e) object).a((Map) object1);
        }
    }

    public static c_2 getBuilder(Object object) {
        if (AdxSdkBridge.guardValue() > 0) {
            // Final builder step: produces the c_2.
            return ((c_2.a) object).a();
        }
        return null;
    }

    public static short[] getShortData() {
        if (DirectlyContextProvider.guardValue() > 0) {
            // Returns the shared array itself rather than a copy, so a caller could alter the key
            // data.
            return SHORT_DATA;
        }
        return null;
    }
}
