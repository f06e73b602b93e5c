/*
 * Forwards two media playback callbacks from the native ad view to a GDTATNativeAd: video start
 * goes to notifyAdVideoStart and video completion goes to notifyAdVideoEnd, while every other
 * callback is empty. Each forwarding callback first gets the wrapped ad through getAd and then
 * passes it to a static notify helper. All three helpers run the same small state loop. Its first
 * value, 1616 ^ 0x661 = 49, applies one integer check that either runs the guarded action or sends
 * the loop through an inner loop that returns without acting.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

final class GDTATNativeAdPatchMediaListener implements NativeADMediaListener {
    /**
     * Ad that receives the start and end notifications. It is set once in the constructor and is
     * read back through getAd.
     */
    final GDTATNativeAd ad;

    GDTATNativeAdPatchMediaListener(GDTATNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoLoaded(int duration) {
    }

    @Override
    public final void onVideoStart() {
        // getAd runs before notifyVideoStart, so the value passed in is null whenever
        // CodeHelper.getCode() is not positive.
        GDTATNativeAdPatchMediaListener.notifyVideoStart(GDTATNativeAdPatchMediaListener.getAd(this));
    }

    @Override
    public final void onVideoClicked() {
    }

    @Override
    public final void onVideoResume() {
    }

    @Override
    public final void onVideoError(AdError adError) {
    }

    @Override
    public final void onVideoCompleted() {
        // Only full completion is forwarded. Pause, stop and error leave the ad untouched.
        GDTATNativeAdPatchMediaListener.notifyVideoEnd(GDTATNativeAdPatchMediaListener.getAd(this));
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoStop() {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoInit() {
    }

    // Flattened control flow: notifies only when the flag is not negative.
    public static void notifyVideoEnd(Object ad) {
        // The gate for this helper is AdxSdkBridge.getFlag(), not CodeHelper.getCode(), which is
        // what the other two helpers read.
        int flag = AdxSdkBridge.getFlag();
        int state = 1616;
        while (true) {
            // Trace: 1616 ^ 0x661 = 49, the gate. Passing it sets 1709, and 1709 ^ 0x661 = 204,
            // which notifies and returns. Failing it sets 1678, and 1678 ^ 0x661 = 239, which
            // enters the inner loop.
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    // The argument is cast to GDTATNativeAd, so a non-null object of any other
                    // type throws ClassCastException.
                    case 204:
                        ((GDTATNativeAd) ad).notifyAdVideoEnd();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                // Inner trace: 1740 ^ 0x6dd = 17, which sets 1771, and 1771 ^
                                // 0x6dd = 54, which returns. This branch therefore ends the call
                                // without notifying.
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    // Flattened control flow: yields the outer ad only when the code is positive, otherwise null.
    public static GDTATNativeAd getAd(Object mediaListener) {
        int code = CodeHelper.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                GDTATNativeAd result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // The check is strictly positive here, while notifyVideoStart also accepts
                        // zero. With a code of 0, this method returns null but the start helper
                        // still runs its action.
                        if (code > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The argument must be a GDTATNativeAdPatchMediaListener, or the cast throws
                        // ClassCastException.
                        result = ((GDTATNativeAdPatchMediaListener) mediaListener).ad;
                        break;
                    case 239:
                        {
                            // null is the result whenever the gate fails. The inner loop only
                            // takes the path through 17 and 54 before returning it.
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    // Flattened control flow: notifies only when the code is not negative.
    public static void notifyVideoStart(Object ad) {
        // getCode is read again here instead of reusing the value getAd saw, so the two gates are
        // checked separately.
        int code = CodeHelper.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (code >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((GDTATNativeAd) ad).notifyAdVideoStart();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }
}
