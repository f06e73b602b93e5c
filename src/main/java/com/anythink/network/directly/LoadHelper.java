/*
 * Starts a toutiao splash load from untyped arguments that are cast to the SDK types.
 */
package com.anythink.network.directly;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/** The toutiao splash load. */
public class LoadHelper {

    public static void loadSplashAd(Object adNative, Object slot, Object listener, int timeout) {
        // A guard of zero or less skips the load, and the listener is never told.
        if (DirectlyContextProvider.guardValue() > 0)
            ((TTAdNative) adNative).loadSplashAd((AdSlot) slot, (TTAdNative.SplashAdListener) listener, timeout);
    }
}
