/*
 * Gives interstitial-load code typed static entry points for work done in ToutiaoAdBridge: a guard
 * value, building text in an untyped buffer, creating a TTAdNative, loading an express
 * interstitial, taking a minimum, and looking up resources and screen width. No state is kept
 * here, so the calls have no required order.
 */
package com.anythink.network.toutiao;

import android.content.res.Resources;

import com.bytedance.sdk.openadsdk.TTAdNative;

/** Interstitial-load helpers; each hands on to a ToutiaoAdBridge member. */
public class TTHelper {

    public static int flowKey() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static void append(Object sb, int value) {
        ToutiaoAdBridge.appendInt(sb, value);
    }

    public static String asString(Object sb) {
        return ToutiaoAdBridge.builderToString(sb);
    }

    public static TTAdNative createAdNative(Object manager, Object context) {
        return ToutiaoAdBridge.createAdNative(manager, context);
    }

    /**
     * Every argument is typed Object, so the compiler cannot catch a wrong argument type at this
     * call.
     */
    public static void loadExpressAd(Object adNative, Object adSlot, Object listener) {
        ToutiaoAdBridge.loadInteractionExpressAd(adNative, adSlot, listener);
    }

    public static int min(int a, int b) {
        return ToutiaoAdBridge.minOf(a, b);
    }

    public static Resources resourcesOf(Object context) {
        return ToutiaoAdBridge.getResources(context);
    }

    public static int widthPixelsOf(Object dm) {
        return ToutiaoAdBridge.getScreenWidth(dm);
    }
}
