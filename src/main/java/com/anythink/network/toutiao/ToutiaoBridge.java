package com.anythink.network.toutiao;

import android.util.DisplayMetrics;

/** Native-adapter helpers; each hands on to a ToutiaoAdBridge member. */
public class ToutiaoBridge {

    public static void bindAds(Object handler, Object callback) {
        ToutiaoAdBridge.startRender(handler, callback);
    }

    public static DisplayMetrics getDisplayMetrics(Object context) {
        return ToutiaoAdBridge.getDisplayMetrics(context);
    }
}
