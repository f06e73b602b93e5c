/*
 * Forwards feed-ad video callbacks to the wrapped TTATNativeAd. Video start and completion become
 * start and end notifications. A progress update stores the duration once, stores the current
 * position and reports progress, with raw values divided by 1000. Load, pause, resume and error
 * callbacks do nothing. Start and completion use the string-keyed StateKeys.stateKey loop.
 * onProgressUpdate uses the same XOR state loop as the static helpers, each of which does one
 * cast-and-call behind a guard from ToutiaoGuard, StateKeys, DurationLogger or DirectlyGuard. The
 * wrapper's video duration and its videoProgress field are the state that onProgressUpdate and
 * these helpers share.
 */
package com.anythink.network.toutiao;

import com.anythink.network.adx.StateKeys;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DurationLogger;
import com.bytedance.sdk.openadsdk.TTFeedAd;

final class TTATNativeAdVideoListener implements TTFeedAd.VideoAdListener {
    /**
     * The wrapper that receives every forwarded video event, and whose duration and progress
     * fields onProgressUpdate writes.
     */
    final TTATNativeAd ad;

    TTATNativeAdVideoListener(TTATNativeAd ad) {
        this.ad = ad;
    }

    // The static helpers below run their call only when the guard value passes its check;
    // otherwise they return without it (or return the default value).
    public static void notifyAdVideoEnd(Object nativeAd) {
        int guard = ToutiaoGuard.getGuard();
        int state = 1616;

        while (true) {
            // 1616 XOR 1633 gives 49, the guard test. A pass leads through 1709 to 204, the call;
            // a failure leads through 1678 to 239, which exits. The same trace holds for every
            // helper in this class.
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // The end notification goes out only for a ToutiaoGuard value of zero or
                    // below.
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    ((TTATNativeAd) nativeAd).notifyAdVideoEnd();
                    return;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    public static void notifyAdVideoPlayProgress(Object nativeAd, int progress) {
        int guard = ToutiaoGuard.getGuard();
        int state = 1616;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // As in notifyAdVideoEnd, only a non-positive ToutiaoGuard lets the progress
                    // value through to the wrapper.
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    ((TTATNativeAd) nativeAd).notifyAdVideoPlayProgress(progress);
                    return;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    public static double getAdVideoDuration(Object nativeAd) {
        int guard = DurationLogger.getGuard();
        int state = 1616;
        double duration = 0.0D;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // A DurationLogger value of zero or more returns the wrapper's stored
                    // duration; otherwise 0.0 comes back. onProgressUpdate reads that 0.0 as a
                    // duration not yet set.
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    duration = ((TTATNativeAd) nativeAd).getVideoDuration();
                    return duration;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return duration;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    public static double getAdProgress(Object nativeAd) {
        int guard = StateKeys.getGuard();
        int state = 1616;
        double progress = 0.0D;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // Reads the videoProgress field directly. A negative StateKeys value gives 0.0
                    // instead of the stored position.
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    progress = ((TTATNativeAd) nativeAd).videoProgress;
                    return progress;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return progress;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    public static void notifyAdVideoStart(Object nativeAd) {
        int guard = StateKeys.getGuard();
        int state = 1616;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    ((TTATNativeAd) nativeAd).notifyAdVideoStart();
                    return;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    public static TTATNativeAd getNativeAd(Object listener) {
        int guard = ToutiaoGuard.getGuard();
        int state = 1616;
        TTATNativeAd nativeAd = null;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // Unlike the interaction listener's version, this returns the ad only when the
                    // ToutiaoGuard value is strictly negative; for zero or above it returns null.
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    nativeAd = ((TTATNativeAdVideoListener) listener).ad;
                    return nativeAd;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return nativeAd;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    public static void setAdVideoDuration(Object nativeAd, double duration) {
        int guard = DirectlyGuard.getGuard();
        int state = 1616;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // The duration is written only for a strictly positive DirectlyGuard value;
                    // otherwise the wrapper's duration stays as it was.
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    ((TTATNativeAd) nativeAd).setVideoDuration(duration);
                    return;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Load, pause, resume and error callbacks are left empty, so the wrapper receives no event for
     * any of them.
     */
    @Override
    public final void onVideoLoad(TTFeedAd feedAd) {
    }

    @Override
    public final void onVideoAdStartPlay(TTFeedAd feedAd) {
        TTATNativeAd nativeAd = null;
        String stateKey = "\u06e8\u06e4\u06e8";

        while (true) {
            switch (StateKeys.stateKey(stateKey)) {
                case 1751744:
                    // nativeAd is null until the case that calls getNativeAd has run, so the start
                    // notification depends on that case coming first in the key sequence.
                    notifyAdVideoStart(nativeAd);
                    stateKey = "\u06e7\u06e4\u06e4";
                    break;
                case 1754535:
                    return;
                case 1755522:
                    nativeAd = getNativeAd(this);
                    stateKey = "\u06e4\u06e7\u06e3";
                    break;
                default:
                    stateKey = "\u06e8\u06e5\u06df";
            }
        }
    }

    @Override
    public final void onVideoAdPaused(TTFeedAd feedAd) {
    }

    @Override
    public final void onVideoAdContinuePlay(TTFeedAd feedAd) {
    }

    @Override
    public final void onProgressUpdate(long currentPosition, long totalDuration) {
        // The duration read here decides the branch below. Exactly 0.0, whether it was never set
        // or came from a failed guard, makes the update record totalDuration before the position.
        double knownDuration = getAdVideoDuration(getNativeAd(this));
        int state = 1616;

        while (true) {
            // 49 is the zero-duration test. 1709 leads to 204, which sets the duration and then
            // continues into 239. 1678 leads to 239 directly, which records only the position.
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    if (knownDuration == 0.0D) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204: {
                    // Duration still unset: store it first, then go on with the progress update.
                    TTATNativeAd nativeAd = getNativeAd(this);
                    double durationValue = (double) totalDuration;
                    // The logger receives the raw totalDuration before it is divided by 1000.
                    DurationLogger.logDuration(durationValue);
                    // A totalDuration of 15000 is stored as 15.0. There is no break after this
                    // block, so control runs on into case 239 and the same call also records the
                    // position.
                    setAdVideoDuration(nativeAd, durationValue / 1000.0D);
                }
                case 239: {
                    TTATNativeAd nativeAd = getNativeAd(this);
                    double positionValue = (double) currentPosition;
                    DurationLogger.logDuration(positionValue);
                    // A currentPosition of 3500 is stored as 3.5 in videoProgress, which
                    // getAdProgress reads back just below.
                    nativeAd.videoProgress = positionValue / 1000.0D;
                    TTATNativeAd progressAd = getNativeAd(this);
                    // The progress is cast to int, so 3.5 is reported as 3. The value is read back
                    // through getAdProgress, so it is 0 when that helper's guard fails.
                    notifyAdVideoPlayProgress(progressAd, (int) getAdProgress(progressAd));
                    return;
                }
                default:
                    continue;
            }
        }
    }

    @Override
    public final void onVideoAdComplete(TTFeedAd feedAd) {
        TTATNativeAd nativeAd = null;
        String stateKey = "\u06e0\u06df\u06e1";

        while (true) {
            switch (StateKeys.stateKey(stateKey)) {
                case 1747650:
                    stateKey = "\u06e8\u06e0\u06e1";
                    break;
                case 1748738:
                    return;
                case 1751778:
                    // The end notification uses the nativeAd resolved in the default branch; if
                    // this case runs first, null is passed in.
                    notifyAdVideoEnd(nativeAd);
                    stateKey = "\u06e1\u06e3\u06e4";
                    break;
                default:
                    // Resolving the wrapper sits in the default branch, so any key the switch does
                    // not list also loads it before moving on.
                    nativeAd = getNativeAd(this);
                    stateKey = "\u06e4\u06e8\u06e6";
            }
        }
    }

    @Override
    public final void onVideoError(int errorCode, int extraCode) {
    }
}
