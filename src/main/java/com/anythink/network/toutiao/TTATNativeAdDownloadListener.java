/*
 * Bridges the Toutiao SDK's TTAppDownloadListener callbacks for one TTATNativeAd to a
 * CustomAdapterDownloadListener taken from the ad's event interface. Each callback except onIdle
 * takes the same steps. It fetches the ad through getNativeAd and asks a check getter for the
 * event interface, stopping on null. It then tests a type getter's result with instanceof, casts a
 * target getter's result, and hands the SDK's byte counts and names to a call helper. Every helper
 * reads a static flag from another class on each call, so whether an event is forwarded depends on
 * several flags at once. The only state is the wrapped ad and its downloadStarted field, which
 * onDownloadActive reads and sets to tell a first progress report from later ones.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

// Each static helper below runs its action only when the guard value it reads passes its check;
// otherwise it returns a default value (null, false or nothing).
final class TTATNativeAdDownloadListener implements TTAppDownloadListener {
    /**
     * The ad whose event interface receives the forwarded callbacks; the callbacks reach it only
     * through getNativeAd, whose flag test can replace it with null.
     */
    final TTATNativeAd ad;

    /**
     * Stores the ad without checks; onDownloadActive later reads and writes its downloadStarted
     * field, so it must not be null there.
     */
    TTATNativeAdDownloadListener(TTATNativeAd ad) {
        this.ad = ad;
    }

    /**
     * Returns the event interface of the given ad while the ToutiaoAdBridge flag is below zero,
     * otherwise null. nativeAd must be a TTATNativeAd or null, or the cast in case 204 throws
     * ClassCastException.
     */
    public static ATEventInterface getFailTargetListener(Object nativeAd) {
        // Read once before the loop, so case 49 tests the value the flag had on entry, not a later
        // one.
        int guard = ToutiaoAdBridge.bridgeFlag();
        // 1616 XOR 0x661 is 49, so the first pass always enters case 49 and runs the guard test
        // before anything else.
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard < 0) {
                        // 1709 XOR 0x661 is 204, so setting this state makes the next pass return
                        // the ad's event interface.
                        state = 1709;
                        break;
                    }
                    // A failed guard leaves here with the default value, without another pass of
                    // the loop.
                    return null;
                case 14:
                    return null;
                case 204:
                    // Passed on unchanged; onDownloadFailed casts it to
                    // CustomAdapterDownloadListener before handing it to callDownloadFail.
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    // 1740 XOR 0x6dd is 17, which sets 1771; 1771 XOR 0x6dd is 54, so this loop
                    // returns its null result on its second pass.
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Forwards an install report to the listener's onInstalled when ToutiaoAdBridge.bridgeFlag()
     * is zero or below; a positive flag returns without calling. Once the guard passes, the
     * listener must be a non-null CustomAdapterDownloadListener and both names Strings or null.
     * Otherwise the casts throw ClassCastException or the call throws NullPointerException.
     */
    public static void callInstalled(Object listener, Object fileName, Object appName) {
        int guard = ToutiaoAdBridge.bridgeFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    // The test is inclusive: a bridge flag of 0 forwards the event here, whereas
                    // getFailTargetListener and getUpdateTargetListener, reading the same flag,
                    // need it below 0.
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    }
                    return;
                case 14:
                    return;
                // Reached by the same path as in getFailTargetListener: a passing guard sets 1709,
                // which the next XOR turns into this case.
                case 204:
                    ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the ad's event interface when AdxSdkBridge.sdkFlag() is positive, else null;
     * onDownloadActive treats null here as the signal to skip the progress update entirely.
     */
    public static ATEventInterface getUpdateCheckListener(Object nativeAd) {
        int guard = AdxSdkBridge.sdkFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls onDownloadFinish with the total size and both names when AdapterHelper.helperFlag() is
     * positive; zero or below drops the event. There is no current-bytes argument, because the
     * finish callback reports only the total.
     */
    public static void callDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        // Read afresh on each call, so the outcome can differ from another helper that read the
        // same flag earlier in the same callback.
        int guard = AdapterHelper.helperFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return;
                case 14:
                    return;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Forwards a progress report with total and current bytes to onDownloadUpdate when
     * AdapterHelper.helperFlag() is positive. onDownloadActive reaches it only when
     * isDownloadStarted reports true.
     */
    public static void callDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int guard = AdapterHelper.helperFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return;
                case 14:
                    return;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Hands back the wrapped ad when CodeHelper.codeFlag() is positive, else null. Every callback
     * goes through this instead of reading the field, so with a flag of zero or below each getter
     * and isDownloadStarted receive null in place of the ad.
     */
    public static TTATNativeAd getNativeAd(Object listener) {
        int guard = CodeHelper.codeFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    // listener must be a TTATNativeAdDownloadListener; each callback passes this,
                    // so the cast holds for them.
                    return ((TTATNativeAdDownloadListener) listener).ad;
                case 239:
                    TTATNativeAd result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Forwards a failure with the bytes reached so far to onDownloadFail when
     * ToutiaoAdBridge.bridgeFlag() is zero or below. In onDownloadFailed the listener comes from
     * getFailTargetListener, which needs that flag strictly below zero, so that path delivers the
     * event only for a negative flag.
     */
    public static void callDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int guard = ToutiaoAdBridge.bridgeFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    }
                    return;
                case 14:
                    return;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Forwards a pause with total and current bytes to onDownloadPause when AdApiBridge.apiFlag()
     * is positive, otherwise returns without calling. It is the last of four steps in
     * onDownloadPaused, each with its own flag test.
     */
    public static void callDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int guard = AdApiBridge.apiFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return;
                case 14:
                    return;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Yields the ad's event interface when AdapterHelper.helperFlag() is zero or more, else null;
     * onInstalled stops on null. getInstallTargetListener reads the same flag but needs it above
     * zero, so at exactly zero this check passes while the target getter returns null.
     */
    public static ATEventInterface getInstallCheckListener(Object nativeAd) {
        int guard = AdapterHelper.helperFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener for progress updates: the ad's event interface when
     * ToutiaoAdBridge.bridgeFlag() is negative, else null. onDownloadActive casts the result to
     * CustomAdapterDownloadListener, so a non-null value of another type would throw
     * ClassCastException there.
     */
    public static ATEventInterface getUpdateTargetListener(Object nativeAd) {
        int guard = ToutiaoAdBridge.bridgeFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the ad's event interface when CodeHelper.codeFlag() is zero or more, else null.
     * getNativeAd needs the same flag above zero, so at a flag of exactly zero this getter passes
     * but is given null in place of the ad.
     */
    public static ATEventInterface getPauseCheckListener(Object nativeAd) {
        int guard = CodeHelper.codeFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener that onInstalled hands to callInstalled: the ad's event interface when
     * AdapterHelper.helperFlag() is positive, else null.
     */
    public static ATEventInterface getInstallTargetListener(Object nativeAd) {
        int guard = AdapterHelper.helperFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Used only for the instanceof test in onDownloadActive's update branch. It applies the same
     * positive AdxSdkBridge.sdkFlag() test as getUpdateCheckListener, so for a flag that keeps its
     * value between the two calls both pass or both return null.
     */
    public static ATEventInterface getUpdateTypeListener(Object nativeAd) {
        int guard = AdxSdkBridge.sdkFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Yields the ad's event interface for onDownloadFinished's instanceof test when
     * CodeHelper.codeFlag() is positive. That is getNativeAd's own test, so with an unchanged flag
     * a passing guard here always sees the real ad rather than null.
     */
    public static ATEventInterface getFinishTypeListener(Object nativeAd) {
        int guard = CodeHelper.codeFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the ad's event interface only for a negative DirectlyByteUtil.byteFlag(), else null.
     * A null result fails instanceof in onInstalled, so nothing is forwarded.
     */
    public static ATEventInterface getInstallTypeListener(Object nativeAd) {
        int guard = DirectlyByteUtil.byteFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the pause listener: the ad's event interface when
     * DirectlyContextProvider.contextFlag() is zero or more, else null; getFinishCheckListener
     * uses the same flag and test.
     */
    public static ATEventInterface getPauseTargetListener(Object nativeAd) {
        int guard = DirectlyContextProvider.contextFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * First gate of the start branch: returns the ad's event interface when CodeHelper.codeFlag()
     * is positive, else null. A null ends onDownloadActive after downloadStarted has already been
     * set to true.
     */
    public static ATEventInterface getStartCheckListener(Object nativeAd) {
        int guard = CodeHelper.codeFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Feeds only the instanceof test in the start branch; returns the ad's event interface when
     * AdxSdkBridge.sdkFlag() is positive, else null.
     */
    public static ATEventInterface getStartTypeListener(Object nativeAd) {
        int guard = AdxSdkBridge.sdkFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls onDownloadStart with the first progress numbers when AdxSdkBridge.sdkFlag() is
     * positive. The type getter, target getter and this call in the start branch all read that
     * flag with the same test.
     */
    public static void callDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int guard = AdxSdkBridge.sdkFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return;
                case 14:
                    return;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Gate for onDownloadFailed: the ad's event interface when AdApiBridge.apiFlag() is positive,
     * else null, which ends the callback before any later helper runs.
     */
    public static ATEventInterface getFailCheckListener(Object nativeAd) {
        int guard = AdApiBridge.apiFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Reports the ad's downloadStarted field when AdxSdkBridge.sdkFlag() is positive. For zero or
     * below it returns false whatever the field holds, so onDownloadActive then takes the start
     * branch on every report.
     */
    public static boolean isDownloadStarted(Object nativeAd) {
        int guard = AdxSdkBridge.sdkFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return false;
                case 14:
                    return false;
                case 204:
                    // Needs a non-null TTATNativeAd: the cast lets null through, but reading the
                    // field from null throws NullPointerException.
                    return ((TTATNativeAd) nativeAd).downloadStarted;
                case 239:
                    boolean result = false;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the object that the start branch casts and passes to callDownloadStart: the ad's
     * event interface for a positive AdxSdkBridge.sdkFlag(), else null.
     */
    public static ATEventInterface getStartTargetListener(Object nativeAd) {
        int guard = AdxSdkBridge.sdkFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Gate for onDownloadFinished: the ad's event interface when
     * DirectlyContextProvider.contextFlag() is zero or more, else null; a negative flag ends the
     * callback at once.
     */
    public static ATEventInterface getFinishCheckListener(Object nativeAd) {
        int guard = DirectlyContextProvider.contextFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Feeds the instanceof test in onDownloadFailed: the ad's event interface when
     * AdapterHelper.helperFlag() is positive, else null.
     */
    public static ATEventInterface getFailTypeListener(Object nativeAd) {
        int guard = AdapterHelper.helperFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Feeds onDownloadPaused's instanceof test when CodeHelper.codeFlag() is positive.
     * getPauseCheckListener accepts zero, but the pause path needs this flag above zero to get
     * past the type test.
     */
    public static ATEventInterface getPauseTypeListener(Object nativeAd) {
        int guard = CodeHelper.codeFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener for callDownloadFinish: the ad's event interface when
     * DirectlyByteUtil.byteFlag() is zero or below. getInstallTypeListener reads the same flag but
     * needs it below zero, so at zero this getter passes and that one returns null.
     */
    public static ATEventInterface getFinishTargetListener(Object nativeAd) {
        int guard = DirectlyByteUtil.byteFlag();
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    }
                    return null;
                case 14:
                    return null;
                case 204:
                    return TTATNativeAd.eventInterfaceOf(((TTATNativeAd) nativeAd));
                case 239:
                    ATEventInterface result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState = innerState ^ 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Handles every progress report from the SDK. The first report, while downloadStarted reads
     * false, is forwarded as a start and the field is set; later reports go out as updates. Each
     * branch runs the same four steps as the other callbacks: check getter, type getter, target
     * getter, call helper.
     */
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // getNativeAd is called again at each step rather than once, so each use goes through its
        // CodeHelper test anew.
        if (!TTATNativeAdDownloadListener.isDownloadStarted(TTATNativeAdDownloadListener.getNativeAd(this))) {
            // Set before the check getter runs, so even when the start event is not forwarded, the
            // next report takes the update branch if isDownloadStarted can read the field. This
            // write dereferences getNativeAd's result, so it needs CodeHelper.codeFlag() positive.
            TTATNativeAdDownloadListener.getNativeAd(this).downloadStarted = true;
            ATEventInterface atEventInterface = TTATNativeAdDownloadListener.getStartCheckListener(TTATNativeAdDownloadListener.getNativeAd(this));
            // A null check result ends the callback with nothing forwarded, while the field set
            // above stays true.
            if (atEventInterface == null) {
                return;
            }
            Object eventListener = TTATNativeAdDownloadListener.getStartTypeListener(TTATNativeAdDownloadListener.getNativeAd(this));
            // null fails instanceof, so a type getter that returned null also skips the call.
            if (eventListener instanceof CustomAdapterDownloadListener) {
                // The instanceof test was on getStartTypeListener's result; the object cast and
                // called here comes from a separate getStartTargetListener call, so the cast needs
                // that result to be null or a CustomAdapterDownloadListener.
                TTATNativeAdDownloadListener.callDownloadStart((CustomAdapterDownloadListener) TTATNativeAdDownloadListener.getStartTargetListener(TTATNativeAdDownloadListener.getNativeAd(this)), totalBytes, currBytes, fileName, appName);
            }
            // Returning here keeps the first report from also being sent as an update.
            return;
        }
        {
            // Update branch, reached only when isDownloadStarted returns true, which needs
            // AdxSdkBridge.sdkFlag() positive; getUpdateCheckListener then applies that same test
            // again.
            ATEventInterface atEventInterface = TTATNativeAdDownloadListener.getUpdateCheckListener(TTATNativeAdDownloadListener.getNativeAd(this));
            if (atEventInterface == null) {
                return;
            }
            Object eventListener = TTATNativeAdDownloadListener.getUpdateTypeListener(TTATNativeAdDownloadListener.getNativeAd(this));
            if (eventListener instanceof CustomAdapterDownloadListener) {
                // Worked case: with codeFlag 1, sdkFlag 1, bridgeFlag -1 and helperFlag 1, all
                // steps pass and onDownloadUpdate receives the byte counts; change helperFlag to 0
                // and callDownloadUpdate returns without calling.
                TTATNativeAdDownloadListener.callDownloadUpdate((CustomAdapterDownloadListener) TTATNativeAdDownloadListener.getUpdateTargetListener(TTATNativeAdDownloadListener.getNativeAd(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Forwards a failed download. It reaches the listener only when AdApiBridge.apiFlag() and
     * AdapterHelper.helperFlag() are positive and ToutiaoAdBridge.bridgeFlag() is negative. The
     * flag must be negative because the target getter needs it below zero and callDownloadFail
     * needs it zero or below.
     */
    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // A null here ends the callback before the type getter, target getter and call helper read
        // their flags.
        ATEventInterface atEventInterface = TTATNativeAdDownloadListener.getFailCheckListener(TTATNativeAdDownloadListener.getNativeAd(this));
        if (atEventInterface == null) {
            return;
        }
        Object eventListener = TTATNativeAdDownloadListener.getFailTypeListener(TTATNativeAdDownloadListener.getNativeAd(this));
        if (eventListener instanceof CustomAdapterDownloadListener) {
            // The listener passed on comes from getFailTargetListener, not from the type getter
            // tested above, so the cast depends on that separate result.
            TTATNativeAdDownloadListener.callDownloadFail((CustomAdapterDownloadListener) TTATNativeAdDownloadListener.getFailTargetListener(TTATNativeAdDownloadListener.getNativeAd(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * Forwards a completed download with its total size. The steps need, in order,
     * DirectlyContextProvider.contextFlag() zero or more, CodeHelper.codeFlag() positive,
     * DirectlyByteUtil.byteFlag() zero or below and AdapterHelper.helperFlag() positive.
     */
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface atEventInterface = TTATNativeAdDownloadListener.getFinishCheckListener(TTATNativeAdDownloadListener.getNativeAd(this));
        if (atEventInterface == null) {
            return;
        }
        Object eventListener = TTATNativeAdDownloadListener.getFinishTypeListener(TTATNativeAdDownloadListener.getNativeAd(this));
        if (eventListener instanceof CustomAdapterDownloadListener) {
            // The finish event carries no current-bytes value, so only the total and the two names
            // are passed.
            TTATNativeAdDownloadListener.callDownloadFinish((CustomAdapterDownloadListener) TTATNativeAdDownloadListener.getFinishTargetListener(TTATNativeAdDownloadListener.getNativeAd(this)), totalBytes, fileName, appName);
        }
    }

    /**
     * Forwards a paused download with its byte counts. The check getter accepts a
     * CodeHelper.codeFlag() of zero, but the type getter needs it positive. The target getter
     * needs DirectlyContextProvider.contextFlag() zero or more, and callDownloadPause needs
     * AdApiBridge.apiFlag() positive.
     */
    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface atEventInterface = TTATNativeAdDownloadListener.getPauseCheckListener(TTATNativeAdDownloadListener.getNativeAd(this));
        if (atEventInterface == null) {
            return;
        }
        Object eventListener = TTATNativeAdDownloadListener.getPauseTypeListener(TTATNativeAdDownloadListener.getNativeAd(this));
        if (eventListener instanceof CustomAdapterDownloadListener) {
            TTATNativeAdDownloadListener.callDownloadPause((CustomAdapterDownloadListener) TTATNativeAdDownloadListener.getPauseTargetListener(TTATNativeAdDownloadListener.getNativeAd(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * The idle state is not forwarded; this body does nothing.
     */
    @Override
    public final void onIdle() {
    }

    /**
     * Forwards an install. AdapterHelper.helperFlag() is tested twice, at zero or more in the
     * check getter and above zero in the target getter. DirectlyByteUtil.byteFlag() must be
     * negative for the type test, and ToutiaoAdBridge.bridgeFlag() zero or below for callInstalled
     * to call onInstalled.
     */
    @Override
    public final void onInstalled(String fileName, String appName) {
        // Returns early on null, like the other callbacks, before any later helper reads its flag.
        ATEventInterface atEventInterface = TTATNativeAdDownloadListener.getInstallCheckListener(TTATNativeAdDownloadListener.getNativeAd(this));
        if (atEventInterface == null) {
            return;
        }
        Object eventListener = TTATNativeAdDownloadListener.getInstallTypeListener(TTATNativeAdDownloadListener.getNativeAd(this));
        // fileName and appName are passed in that order as the two strings.
        if (eventListener instanceof CustomAdapterDownloadListener) {
            // The cast needs getInstallTargetListener's result to be null or a
            // CustomAdapterDownloadListener.
            TTATNativeAdDownloadListener.callInstalled((CustomAdapterDownloadListener) TTATNativeAdDownloadListener.getInstallTargetListener(TTATNativeAdDownloadListener.getNativeAd(this)), fileName, appName);
        }
    }
}
