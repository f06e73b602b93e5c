/*
 * Static forwarders for the toutiao adapters. Most methods pass their arguments unchanged to
 * DirectlyByteUtil, DirectlyContextProvider, AdxSdkBridge or ToutiaoAdBridge, and only loadAd
 * calls the SDK itself. A forwarded call therefore depends on its target's gate, not on flowKey or
 * getSeed here.
 */
package com.anythink.network.directly;

import android.content.Context;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/** Gates (positive lets the call run), decoders and wrappers of the toutiao adapters. */
public class DirectlyBridge {

    public static int flowKey() {
        return AdxSdkBridge.flagValue();
    }

    /**
     * Reads the same source as flowKey; loadAd is the one method here that uses it as its gate.
     */
    public static int getSeed() {
        return AdxSdkBridge.flagValue();
    }

    public static String decode(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static String decodeString(short[] src, int off, int len, int key) {
        return AdxSdkBridge.decodeChars(src, off, len, key);
    }

    public static void append(Object sb, Object s) {
        ToutiaoAdBridge.appendObject(sb, s);
    }

    public static AdSlot build(Object builder) {
        return DirectlyContextProvider.build(builder);
    }

    public static AdSlot buildSlot(Object builder) {
        return DirectlyContextProvider.build(builder);
    }

    /**
     * Goes through DirectlyByteUtil.getApplicationContext, which runs only on a negative gate and
     * returns null otherwise.
     */
    public static Context getAppContext(Object context) {
        return DirectlyByteUtil.getApplicationContext(context);
    }

    public static TTATInitManager getInitManager() {
        return DirectlyByteUtil.getInitManager();
    }

    public static boolean isEmpty(Object s) {
        return DirectlyByteUtil.isEmpty(s);
    }

    public static boolean isEqual(Object a, Object b) {
        return DirectlyContextProvider.stringEquals(a, b);
    }

    public static boolean textEquals(Object a, Object b) {
        return DirectlyContextProvider.stringEquals(a, b);
    }

    public static void loadAd(Object adNative, Object slot, Object listener) {
        // Starts a reward video load; a closed gate skips it without a word, so this call then
        // produces no listener callback.
        if (getSeed() > 0) ((TTAdNative) adNative).loadRewardVideoAd((AdSlot) slot, (TTAdNative.RewardVideoAdListener) listener);
    }

    public static int parseInt(Object s) {
        return DirectlyByteUtil.parseInt(s);
    }

    public static AdSlot.Builder setAcceptedSize(Object builder, float width, float height) {
        return DirectlyContextProvider.setExpressViewAcceptedSize(builder, width, height);
    }

    /**
     * setSize takes ints and goes to AdxSdkBridge.setImageAcceptedSize, while setAcceptedSize
     * takes floats for the express view and goes to DirectlyContextProvider.
     */
    public static AdSlot.Builder setSize(Object builder, int width, int height) {
        return AdxSdkBridge.setImageAcceptedSize(builder, width, height);
    }

    public static float toFloat(Object value) {
        return DirectlyByteUtil.toFloat(value);
    }
}
