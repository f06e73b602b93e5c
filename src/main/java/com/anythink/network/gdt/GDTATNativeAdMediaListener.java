/*
 * Relays GDT video events for one native ad to that ad. The two forwarding callbacks fetch the ad
 * through getNativeAd and pass it to notifyVideoStart or notifyVideoEnd, and each helper runs a
 * small state walk that decides from a guard value whether to act. getNativeAd and notifyVideoEnd
 * each call AdxFlowHelper.guard() on their own, while notifyVideoStart reads
 * ToutiaoGuardHelper.guard(), so the lookup and the notice can pass or fail separately.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxFlowHelper;
import com.anythink.network.toutiao.ToutiaoGuardHelper;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Media listener for one native ad. Only video start and completion reach the ad, and every other
 * callback does nothing.
 */
final class GDTATNativeAdMediaListener
implements NativeADMediaListener {
    /**
     * Set once in the constructor and read in this class only through getNativeAd, which casts its
     * argument back to this type.
     */
    final GDTATNativeAd nativeAd;

    /**
     * There is no null check here. A null ad is stored, and when a notify helper's guard passes,
     * its call on that null throws NullPointerException.
     */
    GDTATNativeAdMediaListener(GDTATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Forwards video end when the guard is zero or positive.
     */
    public static void notifyVideoEnd(Object ad) {
        int innerState;
        // The guard is read once before the walk, so every branch below uses that single value.
        int guard = AdxFlowHelper.guard();
        // The state is XORed with 1633 on each pass. 1616 gives 49, the guard test, then 1709
        // gives 204, the notice, or 1678 gives 239, the exit. Any new state must XOR to one of
        // these cases.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 49: {
                    // Zero passes this test but fails getNativeAd's stricter positive test, so
                    // with a zero guard the ad handed in here is null.
                    state = guard >= 0 ? 1709 : 1678;
                    break;
                }
                case 204: {
                    ((GDTATNativeAd) ad).notifyAdVideoEnd();
                    return;
                }
                case 239: {
                    // Exit path: 1740 ^ 1757 gives 17, which sets 1771, and 1771 ^ 1757 gives 54,
                    // which returns without notifying.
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

    /**
     * Returns nativeAd only when the guard is positive. Zero or negative yields null.
     */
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
                    return ((GDTATNativeAdMediaListener) listener).nativeAd;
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
                    // The test is strictly positive. A guard of 0 or below takes 1678 and reaches
                    // the inner walk, which returns null instead of the field.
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

    /**
     * Forwards video start only when the guard is negative.
     */
    public static void notifyVideoStart(Object ad) {
        int innerState;
        // This guard comes from a different source than the lookup in getNativeAd, so its sign is
        // independent of the one that decided whether the ad was found.
        int guard = ToutiaoGuardHelper.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                default: {
                    break;
                }
                case 49: {
                    // Only a negative guard reaches case 204. Zero or positive goes through 239
                    // and returns without notifying.
                    state = guard < 0 ? 1709 : 1678;
                    break;
                }
                case 204: {
                    ((GDTATNativeAd) ad).notifyAdVideoStart();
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

    @Override
    public final void onVideoClicked() {
    }

    @Override
    public final void onVideoCompleted() {
        // If getNativeAd returns null while notifyVideoEnd's guard passes, the call on the cast
        // null throws NullPointerException. The same holds for onVideoStart.
        GDTATNativeAdMediaListener.notifyVideoEnd(GDTATNativeAdMediaListener.getNativeAd(this));
    }

    @Override
    public final void onVideoError(AdError adError) {
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoaded(int progress) {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoResume() {
    }

    @Override
    public final void onVideoStart() {
        // The start notice depends on two separate guard results: a positive AdxFlowHelper value
        // for the lookup and a negative ToutiaoGuardHelper value for the call.
        GDTATNativeAdMediaListener.notifyVideoStart(GDTATNativeAdMediaListener.getNativeAd(this));
    }

    @Override
    public final void onVideoStop() {
    }
}
