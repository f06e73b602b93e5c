/*
 * Gives banner and reward-load code static entry points whose work is done in ToutiaoAdBridge:
 * guard values, text replacement, TTAdNative creation, display metrics, resources and layout
 * width. No state is kept here.
 */
package com.anythink.network.toutiao;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.TTAdNative;

/** Banner and reward-load helpers; each hands on to a ToutiaoAdBridge member. */
public class ToutiaoHelper {

    /**
     * checkValue and getSeed both return the same bridge guard value, so either one can stand
     * where the other is read.
     */
    public static int checkValue() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static int getSeed() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static String replaceText(Object text, Object search, Object replacement) {
        return ToutiaoAdBridge.replaceText(text, search, replacement);
    }

    public static TTAdNative createAdNative(Object manager, Object context) {
        return ToutiaoAdBridge.createAdNative(manager, context);
    }

    public static DisplayMetrics getMetrics(Object context) {
        return ToutiaoAdBridge.getDisplayMetrics(context);
    }

    public static Resources getResources(Object context) {
        return ToutiaoAdBridge.getResources(context);
    }

    public static int getWidth(Object params) {
        return ToutiaoAdBridge.getLayoutWidth(params);
    }
}
