/*
 * Handles the GDT download-confirm callback for one native ad and forwards it to
 * GDTATNativeAd.notifyDownloadConfirm, along with the activity and the view from the most recent
 * click. Each static helper runs a small XOR state walk that checks a guard value from a helper
 * class. When the guard check passes, the helper returns the real value or makes the real call.
 * When it fails, the helper returns null or does nothing. onDownloadConfirm moves between its
 * steps through keys that AdxFlowHelper.stateKey computes, so the written order of its cases is
 * not the order in which they run.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.adx.AdxFlowHelper;
import com.anythink.network.directly.DirectlyDecodeHelper;
import com.anythink.network.directly.DirectlyGuardHelper;
import com.anythink.network.myoffer.MyOfferDecodeHelper;
import com.anythink.network.myoffer.MyOfferSdkHelper;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Download-confirm listener bound to one GDTATNativeAd. It fills a GDTDownloadFirmInfo from the
 * GDT callback and passes it to the ad, together with the view that GDTATNativeAdEventListener.onADClicked
 * last stored in clickView.
 */
final class GDTATNativeAdDownloadConfirmListener
      implements DownloadConfirmListener {
    /**
     * Holds 35 encoded values, which onDownloadConfirm fetches through getEncodedData. The first
     * 13 values lie between about 1400 and 1470, and the other 22 lie between about 2840 and 2930.
     * The two decode calls start at 0 and at 13 respectively.
     */
    private static final short[] encodedData = {1426, 1425, 1409, 1428, 1409, 1435, 1460, 1441, 1468, 1443, 1456, 1428, 1457,
            2867, 2866, 2840, 2867, 2859, 2866, 2864, 2867, 2877, 2872, 2847, 2867, 2866, 2874, 2869, 2862, 2865, 2930,
            2930, 2930, 2930};
    /**
     * Set only in the constructor. Inside this class it is read only through getNativeAd.
     */
    final GDTATNativeAd nativeAd;

    GDTATNativeAdDownloadConfirmListener(GDTATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    // Returns the ad's clicked view when the guard value is positive, otherwise null.
    public static View getView(Object ad) {
        View view;
        int innerState;
        int guard = MyOfferDecodeHelper.guard();
        int state = 1616;
        loop: do {
            // Trace: 1616 ^ 1633 = 49, and that case sets state to 1709 on a pass or 1678 on a
            // fail. The next XOR gives 1709 ^ 1633 = 204, which returns clickView, or 1678 ^ 1633
            // = 239, which is the null path. Any other value just hits the default case, which
            // applies the XOR again.
            state ^= 1633;
            switch (state) {
                default: {
                    continue loop;
                }
                case 239: {
                    view = null;
                    // The inner walk runs 1740 ^ 1757 = 17, which sets 1771. Then 1771 ^ 1757 =
                    // 54, an empty case that drops out of the switch to the return.
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            default: {
                                continue;
                            }
                            case 17: {
                                innerState = 1771;
                                continue;
                            }
                            case 54: 
                        }
                        return view;
                    } while (true);
                }
                case 204: {
                    // The cast requires a GDTATNativeAd. A null ad passes the cast but throws
                    // NullPointerException on the field read.
                    return ((GDTATNativeAd) ad).clickView;
                }
                case 49: {
                    state = guard > 0 ? 1709 : 1678;
                    continue loop;
                }
                case 14: 
            }
            state = 1678;
        } while (true);
    }

    public static GDTATNativeAd getNativeAd(Object listener) {
        int innerState;
        // This method passes on a guard of zero or above, which is looser than getView's strictly
        // positive check. A negative guard makes it return null.
        int guard = DirectlyGuardHelper.guard();
        int state = 1616;
        loop: do {
            state ^= 1633;
            switch (state) {
                default: {
                    continue loop;
                }
                case 239: {
                    GDTATNativeAd gdtNativeAd = null;
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            default: {
                                continue;
                            }
                            case 17: {
                                innerState = 1771;
                                continue;
                            }
                            case 54: 
                        }
                        return gdtNativeAd;
                    } while (true);
                }
                case 204: {
                    // onDownloadConfirm passes this, so the cast to the listener type holds.
                    return ((GDTATNativeAdDownloadConfirmListener) listener).nativeAd;
                }
                case 49: {
                    state = guard >= 0 ? 1709 : 1678;
                    continue loop;
                }
                case 14: 
            }
            state = 1678;
        } while (true);
    }

    public static short[] getEncodedData() {
        short[] data;
        int innerState;
        // Passes on a guard of zero or above. Otherwise it returns null instead of the array, and
        // the decode steps receive that null.
        int guard = DirectlyDecodeHelper.guard();
        int state = 1616;
        loop: do {
            state ^= 1633;
            switch (state) {
                default: {
                    continue loop;
                }
                case 239: {
                    data = null;
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            default: {
                                continue;
                            }
                            case 17: {
                                innerState = 1771;
                                continue;
                            }
                            case 54: 
                        }
                        return data;
                    } while (true);
                }
                case 204: {
                    // Returns the static array itself, not a copy, so every call hands out the
                    // same instance.
                    return encodedData;
                }
                case 49: {
                    state = guard >= 0 ? 1709 : 1678;
                    continue loop;
                }
                case 14: 
            }
            state = 1678;
        } while (true);
    }

    public static void notifyDownloadConfirm(Object ad, Object context, Object view, Object confirmInfo) {
        int innerState;
        // The ad is notified only when the guard is strictly positive. On zero or below, the
        // method returns after the 239, 17, 54 walk without touching the ad.
        int guard = MyOfferSdkHelper.guard();
        int state = 1616;
        loop: do {
            state ^= 1633;
            switch (state) {
                default: {
                    continue loop;
                }
                case 239: {
                    innerState = 1740;
                    do {
                        innerState ^= 1757;
                        switch (innerState) {
                            default: {
                                continue;
                            }
                            case 17: {
                                innerState = 1771;
                                continue;
                            }
                            case 54: 
                        }
                        return;
                    } while (true);
                }
                // The casts require a GDTATNativeAd, a Context (onDownloadConfirm passes its
                // Activity), a View that may be null, and an ATNetworkConfirmInfo. The
                // GDTDownloadFirmInfo built in onDownloadConfirm must satisfy that last cast.
                case 204: {
                    ((GDTATNativeAd) ad).notifyDownloadConfirm((Context) context, (View) view, (ATNetworkConfirmInfo) confirmInfo);
                    return;
                }
                case 49: {
                    state = guard > 0 ? 1709 : 1678;
                    continue loop;
                }
                case 14: 
            }
            state = 1678;
        } while (true);
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl,
            DownloadConfirmCallBack confirmCallBack) {
        // Each step is picked by the key computed from the current state string.
        String state = "\u06e3\u06e0\u06e2";
        // Starts as null, so the steps that set scenes, appInfoUrl and confirmCallBack depend on
        // the step with new GDTDownloadFirmInfo() having run first.
        GDTDownloadFirmInfo info = null;
        View view = null;
        GDTATNativeAd ad = null;
        short[] data = null;
        while (true) {
            // Case 1746879 is the only exit. The key computed from each state string decides which
            // case runs next.
            switch (AdxFlowHelper.stateKey(state)) {
                case 1746727:
                    ad = getNativeAd(this);
                    state = "\u06e2\u06e8\u06e3";
                    continue;
                case 1746789:
                    ad = getNativeAd(this);
                    state = "\u06e3\u06e2\u06e8";
                    continue;
                case 1746879:
                    return;
                case 1746969:
                    ad = getNativeAd(this);
                    state = "\u06e8\u06e4\u06e2";
                    continue;
                case 1747648:
                    info.confirmCallBack = confirmCallBack;
                    state = "\u06e3\u06e4";
                    continue;
                case 1747655:
                    state = "\u06e3\u06df\u06e8";
                    continue;
                case 1747811:
                    state = "\u06e4\u06e8\u06e2";
                    continue;
                case 1748618:
                    data = getEncodedData();
                    state = "\u06e5\u06e8\u06e8";
                    continue;
                case 1748677:
                    info = new GDTDownloadFirmInfo();
                    state = "\u06e0\u06e4\u06e7";
                    continue;
                case 1749733:
                    // Decodes from position 0 with 13 and key 1493. The second decode call starts
                    // at 13 with 21 and key 2908.
                    GdtDecodeHelper.decode(data, 0, 13, 1493);
                    state = "\u06e1\u06df\u06e8";
                    continue;
                case 1749853:
                    // Passes the activity as the Context, the view from getView and the filled
                    // info. The view is null when getView's guard failed.
                    notifyDownloadConfirm(ad, activity, view, info);
                    state = "\u06df\u06e5\u06e5";
                    continue;
                case 1749857:
                    state = "\u06e0\u06df\u06df";
                    continue;
                case 1750540:
                    info.scenes = scenes;
                    state = "\u06e2\u06e8\u06e7";
                    continue;
                case 1750565:
                    data = getEncodedData();
                    state = "\u06e2\u06e4\u06e7";
                    continue;
                case 1750633:
                    // Reads the view that GDTATNativeAdEventListener.onADClicked stored. ad must
                    // already be set, because getView reads its field when the guard passes.
                    view = getView(ad);
                    state = "\u06df\u06e8\u06e2";
                    continue;
                case 1751774:
                    info.appInfoUrl = appInfoUrl;
                    state = "\u06e0\u06df\u06e6";
                    continue;
                case 1752741:
                    MyOfferDecodeHelper.decode(data, 13, 21, 2908);
                    state = "\u06df\u06e2\u06e8";
                    continue;
                case 1755494:
                    // Clears the stored click view on the ad, so this write needs ad to be
                    // non-null.
                    ad.clickView = null;
                    state = "\u06e1\u06e1\u06e5";
                    continue;
                default:
                    // Any key not listed here moves to a fixed next state without doing other
                    // work.
                    state = "\u06df\u06e0\u06e8";
                    continue;
            }
        }
    }
}
