/*
 * Receives GDT's click and exposure callbacks for one native ad and passes them on to
 * GDTATNativeAd. On a click, it stores the clicked view in the ad's clickView, where the
 * download-confirm listener reads it later. It also logs a decoded label with a text form of the
 * view and notifies the ad of the click. On exposure, it notifies the ad of the impression. It
 * also registers the ad's show id, together with a weak reference to the ad data, with the
 * GDTATInitManager obtained from MyOfferSdkHelper. Every static helper acts only when its guard
 * check passes, and the two callbacks move between steps through string state keys.
 */
package com.anythink.network.gdt;

import android.view.View;

import com.anythink.network.adx.AdxFlowHelper;
import com.anythink.network.directly.DirectlyDecodeHelper;
import com.anythink.network.directly.DirectlyFlowGuard;
import com.anythink.network.directly.DirectlyGuardHelper;
import com.anythink.network.myoffer.MyOfferDecodeHelper;
import com.anythink.network.myoffer.MyOfferSdkHelper;
import com.anythink.network.toutiao.ToutiaoGuardHelper;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

/**
 * Keeps the ad and its unified ad data in final fields. The callbacks reach them only through
 * getNativeAd and getAdData.
 */
final class GDTATNativeAdEventListener
extends NativeADEventListenerWithClickInfo {
    /**
     * Holds 28 encoded values. The decode calls in onADClicked use position arguments 0 with 15
     * and 15 with 13, and 15 + 13 = 28 matches the array length.
     */
    private static final short[] encodedData = {1050, 1051, 1076, 1073, 1078, 1049, 1052, 1046, 1054, 1040, 1041, 1115, 1115,
            1115, 1115, 1508, 1511, 1527, 1506, 1527, 1517, 1474, 1495, 1482, 1493, 1478, 1506, 1479};
    final GDTATNativeAd nativeAd;
    /**
     * onADExposed wraps this in a WeakReference before passing it to the init manager, so the
     * registration does not by itself keep the data reachable.
     */
    final NativeUnifiedADData adData;

    GDTATNativeAdEventListener(GDTATNativeAd nativeAd, NativeUnifiedADData adData) {
        this.nativeAd = nativeAd;
        this.adData = adData;
    }

    public static short[] getEncodedData() {
        int innerState;
        int guard = MyOfferSdkHelper.guard();
        // Same walk as GDTATNativeAdDownloadConfirmListener: 49 first, then 204 on a pass, or 239 followed by 17 and 54
        // on a fail. Here break leaves only the switch, so the while loop applies the next XOR.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 49: {
                    // Passes on a guard of zero or above. Otherwise it returns null instead of the
                    // array.
                    state = guard >= 0 ? 1709 : 1678;
                    break;
                }
                case 204: {
                    return encodedData;
                }
                case 239: {
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17: {
                                innerState = 1771;
                                break;
                            }
                            case 54: {
                                return null;
                            }
                        }
                    } while (true);
                }
                case 14: {
                    state = 1678;
                    break;
                }
            }
        }
    }

    public static void notifyClicked(Object ad) {
        int innerState;
        int guard = DirectlyFlowGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 49: {
                    // Unlike most helpers here, this check passes only on a negative guard. A
                    // guard of zero or above skips notifyAdClicked.
                    state = guard < 0 ? 1709 : 1678;
                    break;
                }
                // The cast requires a GDTATNativeAd. A null ad throws NullPointerException on the
                // call.
                case 204: {
                    ((GDTATNativeAd) ad).notifyAdClicked();
                    return;
                }
                case 239: {
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17: {
                                innerState = 1771;
                                break;
                            }
                            case 54: {
                                return;
                            }
                        }
                    } while (true);
                }
                case 14: {
                    state = 1678;
                    break;
                }
            }
        }
    }

    public static void notifyImpression(Object ad) {
        int innerState;
        int guard = MyOfferDecodeHelper.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 49: {
                    // The impression is forwarded only when the guard is zero or above.
                    state = guard >= 0 ? 1709 : 1678;
                    break;
                }
                case 204: {
                    ((GDTATNativeAd) ad).notifyAdImpression();
                    return;
                }
                case 239: {
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17: {
                                innerState = 1771;
                                break;
                            }
                            case 54: {
                                return;
                            }
                        }
                    } while (true);
                }
                case 14: {
                    state = 1678;
                    break;
                }
            }
        }
    }

    public static GDTATNativeAd getNativeAd(Object listener) {
        int innerState;
        int guard = AdxFlowHelper.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 204: {
                    return ((GDTATNativeAdEventListener) listener).nativeAd;
                }
                case 239: {
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17: {
                                innerState = 1771;
                                break;
                            }
                            case 54: {
                                return null;
                            }
                        }
                    } while (true);
                }
                case 49: {
                    // This getNativeAd passes only on a strictly positive guard. On zero or below
                    // it returns null to the callback.
                    state = guard > 0 ? 1709 : 1678;
                    break;
                }
                case 14: {
                    state = 1678;
                    break;
                }
            }
        }
    }

    public static void registerWithInitManager(Object manager, Object showId, Object reference) {
        int innerState;
        int guard = DirectlyFlowGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 49: {
                    // Passes only on a negative guard. The show id and reference then go to
                    // GDTATInitManager.registerAd. Otherwise nothing is registered.
                    state = guard < 0 ? 1709 : 1678;
                    break;
                }
                // A null manager passes the cast but throws NullPointerException on the registerAd
                // call.
                case 204: {
                    ((GDTATInitManager) manager).registerAd((String) showId, (WeakReference) reference);
                    return;
                }
                case 239: {
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17: {
                                innerState = 1771;
                                break;
                            }
                            case 54: {
                                return;
                            }
                        }
                    } while (true);
                }
                case 14: {
                    state = 1678;
                    break;
                }
            }
        }
    }

    public static String getShowId(Object ad) {
        int innerState;
        int guard = DirectlyGuardHelper.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 204: {
                    return ((GDTATNativeAd) ad).getShowId();
                }
                case 239: {
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17: {
                                innerState = 1771;
                                break;
                            }
                            case 54: {
                                return null;
                            }
                        }
                    } while (true);
                }
                case 49: {
                    // Returns the ad's show id when the guard is zero or above, and null
                    // otherwise.
                    state = guard >= 0 ? 1709 : 1678;
                    break;
                }
                case 14: {
                    state = 1678;
                    break;
                }
            }
        }
    }

    public static NativeUnifiedADData getAdData(Object listener) {
        int innerState;
        int guard = ToutiaoGuardHelper.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 204: {
                    return ((GDTATNativeAdEventListener) listener).adData;
                }
                case 239: {
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17: {
                                innerState = 1771;
                                break;
                            }
                            case 54: {
                                return null;
                            }
                        }
                    } while (true);
                }
                case 49: {
                    // Returns the stored ad data only on a negative guard. Otherwise it returns
                    // null, which onADExposed then wraps in its WeakReference.
                    state = guard < 0 ? 1709 : 1678;
                    break;
                }
                case 14: {
                    state = 1678;
                    break;
                }
            }
        }
    }

    @Override
    public final void onADClicked(View view) {
        // Each step is picked by the key computed from the current state string.
        String decoded = null;
        // The steps are: two cases that fetch the ad, one that stores the clicked view, two that
        // fetch the encoded array, two decode steps, one that describes the view, one that logs,
        // and one that notifies the click. The walk ends at key 1755591.
        String state = "\u06e5\u06e5\u06e3";
        short[] data = null;
        String viewInfo = null;
        GDTATNativeAd ad = null;
        while (true) {
            switch (AdxFlowHelper.stateKey(state)) {
                case 56506:
                    // Decodes from position 15 with 13 and key 1443, the numbers that follow the
                    // default case's 0 and 15.
                    AdxFlowHelper.decode(data, 15, 13, 1443);
                    state = "\u06df\u06e7\u06e7";
                    continue;
                case 1746943:
                    state = "\u06e6\u06e3\u06e5";
                    continue;
                case 1747837:
                    data = getEncodedData();
                    state = "\u06e0\u06e7\u06e0";
                    continue;
                case 1749762:
                    data = getEncodedData();
                    state = "\u06e6\u06e0";
                    continue;
                case 1749791:
                    // GDTATNativeAdDownloadConfirmListener.getView reads this field when a download confirm arrives, so
                    // a later confirm uses the view from the most recent click.
                    ad.clickView = view;
                    state = "\u06e8\u06e8\u06e6";
                    continue;
                case 1750782:
                    // Logs the decoded label with viewInfo. Either argument is still null if its
                    // step has not yet run in this walk.
                    MyOfferSdkHelper.log(decoded, viewInfo);
                    state = "\u06e2\u06e5\u06e5";
                    continue;
                case 1751713:
                    // Turns the clicked view into the String that the log step receives.
                    viewInfo = MyOfferSdkHelper.describeView(view);
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 1752643:
                    ad = getNativeAd(this);
                    state = "\u06e2\u06e6\u06e3";
                    continue;
                case 1753544:
                    ad = getNativeAd(this);
                    state = "\u06e6\u06e4\u06e3";
                    continue;
                case 1753573:
                    // Forwards the click only if notifyClicked's guard is negative. Otherwise the
                    // ad gets no click notification, although clickView may already be set.
                    notifyClicked(ad);
                    state = "\u06e8\u06e7\u06e6";
                    continue;
                case 1755591:
                    return;
                case 1755622:
                    state = "\u06e4\u06e6\u06e3";
                    continue;
                default:
                    // This default case does real work. Any key not listed decodes with position
                    // arguments 0 and 15 and key 1141, stores the result in decoded, and moves on.
                    decoded = DirectlyDecodeHelper.decode(data, 0, 15, 1141);
                    state = "\u06e3\u06e7\u06e2";
                    continue;
            }
        }
    }

    @Override
    public final void onADExposed() {
        // Each step is picked by the key computed from the current state string.
        WeakReference reference = null;
        // The steps are: two cases that fetch the ad, one that reads its show id, one that fetches
        // the ad data, one that wraps it in a WeakReference, the default case that fetches the
        // init manager, one that registers, and one that notifies the impression. The walk ends at
        // key 1753669.
        String state = "\u06e1\u06e1";
        NativeUnifiedADData data = null;
        String showId = null;
        GDTATNativeAd ad = null;
        GDTATInitManager manager = null;
        while (true) {
            switch (AdxFlowHelper.stateKey(state)) {
                case 1748863:
                    // Uses whatever manager, showId and reference hold at this point. Each comes
                    // from its own step and stays null if that step has not run or its guard
                    // failed.
                    registerWithInitManager(manager, showId, reference);
                    state = "\u06e4\u06e8\u06e8";
                    continue;
                case 1748897:
                    data = getAdData(this);
                    state = "\u06e8\u06e2\u06e6";
                    continue;
                case 1749579:
                    showId = getShowId(ad);
                    state = "\u06e1\u06e8\u06e8";
                    continue;
                case 1750599:
                    ad = getNativeAd(this);
                    state = "\u06e2\u06df\u06e8";
                    continue;
                case 1750726:
                    // Forwards the impression only if notifyImpression's guard is zero or above.
                    notifyImpression(ad);
                    state = "\u06e6\u06e7\u06e6";
                    continue;
                case 1751780:
                    ad = getNativeAd(this);
                    state = "\u06e3\u06e5\u06e8";
                    continue;
                case 1753669:
                    return;
                case 1755436:
                    // Wraps the ad data from getAdData. When that guard failed, the reference is
                    // created around null.
                    reference = new WeakReference<>(data);
                    state = "\u06e1\u06e7\u06e5";
                    continue;
                default:
                    // As in onADClicked, the default case does work: any key not listed fetches
                    // the init manager before moving on.
                    manager = MyOfferSdkHelper.getInitManager();
                    state = "\u06e3\u06e1\u06e5";
                    continue;
            }
        }
    }

    /**
     * Errors reported by GDT change no state and are not forwarded to the ad.
     */
    @Override
    public final void onADError(AdError adError) {
    }

    /**
     * Status changes are ignored, and the ad is not notified.
     */
    @Override
    public final void onADStatusChanged() {
    }
}
