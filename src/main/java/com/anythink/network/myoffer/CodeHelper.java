/*
 * Static helpers for the offer flow, each handing straight on to an AdApiBridge member with no
 * logic of its own. Every gate method, from checkValue through token, returns
 * AdApiBridge.gateValue(), so callers get the same value whichever name they use and compare it
 * with zero to decide whether a step runs. The four short[] decoders make the identical
 * decodeShorts call with start, len and key passed through. The remaining members wrap error-code
 * reading, stack-trace logging, fetching the GDT init manager, setting a banner download-confirm
 * listener, and List.toArray.
 */
package com.anythink.network.myoffer;

import com.anythink.network.gdt.GDTATInitManager;

/** Gates of the offer flow (positive lets the call run), decoders and small wrappers. */
public class CodeHelper {

    /**
     * Renaming or swapping one gate method for another does not change a caller's result, since
     * each is the same no-argument call.
     */
    public static int checkValue() {
        return AdApiBridge.gateValue();
    }

    public static int codeFlag() {
        return AdApiBridge.gateValue();
    }

    public static int codeState() {
        return AdApiBridge.gateValue();
    }

    public static int codeStatus() {
        return AdApiBridge.gateValue();
    }

    public static int codeValue() {
        return AdApiBridge.gateValue();
    }

    public static int currentLevel() {
        return AdApiBridge.gateValue();
    }

    public static int flowState() {
        return AdApiBridge.gateValue();
    }

    public static int gateValue() {
        return AdApiBridge.gateValue();
    }

    public static int getCode() {
        return AdApiBridge.gateValue();
    }

    public static int getCodeFlag() {
        return AdApiBridge.gateValue();
    }

    public static int getCodeGuard() {
        return AdApiBridge.gateValue();
    }

    public static int getCodeState() {
        return AdApiBridge.gateValue();
    }

    public static int getFlag() {
        return AdApiBridge.gateValue();
    }

    public static int getInt() {
        return AdApiBridge.gateValue();
    }

    public static int getSeed() {
        return AdApiBridge.gateValue();
    }

    public static int getState() {
        return AdApiBridge.gateValue();
    }

    public static int guard5() {
        return AdApiBridge.gateValue();
    }

    public static int guardValue() {
        return AdApiBridge.gateValue();
    }

    public static int nextSeed() {
        return AdApiBridge.gateValue();
    }

    public static int opaqueInt() {
        return AdApiBridge.gateValue();
    }

    public static int probe() {
        return AdApiBridge.gateValue();
    }

    public static int probeMode() {
        return AdApiBridge.gateValue();
    }

    public static int seed() {
        return AdApiBridge.gateValue();
    }

    public static int token() {
        return AdApiBridge.gateValue();
    }

    /**
     * decodeRange, decodeString and getString below make exactly this call, so they are
     * interchangeable.
     */
    public static String decode(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }

    public static String decodeRange(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }

    public static String decodeString(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }

    public static String getString(short[] src, int start, int len, int key) {
        return AdApiBridge.decodeShorts(src, start, len, key);
    }

    /**
     * Takes the error object untyped and returns the numeric code AdApiBridge.getErrorCode reads
     * from it.
     */
    public static int getErrorCode(Object e) {
        return AdApiBridge.getErrorCode(e);
    }

    public static GDTATInitManager getInitManager() {
        return AdApiBridge.getGdtInitManager();
    }

    public static void handleError(Object t) {
        AdApiBridge.printStackTrace(t);
    }

    /**
     * Passes both objects untyped to the banner-specific setter in AdApiBridge.
     */
    public static void setDownloadConfirmListener(Object view, Object listener) {
        AdApiBridge.setBannerDownloadConfirmListener(view, listener);
    }

    /**
     * Follows the List.toArray(T[]) form: the second argument is the array handed to it.
     */
    public static Object[] toArray(Object list, Object array) {
        return AdApiBridge.listToArray(list, array);
    }
}
