/*
 * Forwards the ad SDK's native-ad interaction callbacks to the wrapped TTATNativeAd. When the ad
 * is shown, a weak reference to the SDK ad is stored in the init manager under the show ID, and an
 * impression is signalled. Either click callback signals a click. Each callback loops on
 * StateKeys.stateKey of a string key: each case does one step and picks the next key, until a case
 * returns. The static helpers take Object arguments, cast them and make one call behind a guard
 * value read from ToutiaoGuard, StateKeys or DurationLogger. Getters return null when their guard
 * fails.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.StateKeys;
import com.anythink.network.directly.DurationLogger;
import com.anythink.network.directly.InitManagerProvider;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.lang.ref.WeakReference;

final class TTATNativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
    /**
     * The wrapper that every callback in this listener forwards to; it is set once in the
     * constructor and read back through getNativeAd.
     */
    final TTATNativeAd ad;

    TTATNativeAdInteractionListener(TTATNativeAd ad) {
        this.ad = ad;
    }

    // The static helpers below run their call only when the guard value passes its check;
    // otherwise they return without it (or return the default value).
    public static void registerShow(Object manager, Object showId, Object reference) {
        int guard = ToutiaoGuard.getGuard();
        int state = 1616;

        while (true) {
            // From the start value 1616, the first XOR with 1633 gives 49, the guard test. A pass
            // sets 1709, which XORs to 204, the call. A failure sets 1678, which XORs to 239, the
            // exit path. No state here ever XORs to 14, so that case is not reached.
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // This guard passes only when the ToutiaoGuard value is zero or negative,
                    // which is the opposite sign from most of the other helpers.
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                // The casts are unchecked, so arguments of the wrong type throw ClassCastException
                // here instead of being skipped.
                case 204:
                    ((TTATInitManager) manager).putAdReference((String) showId, (WeakReference) reference);
                    return;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        // In the exit path, 1740 XOR 1757 gives 17, which sets 1771; then 1771 XOR
                        // 1757 gives 54, which returns. So a failed guard leaves after two inner
                        // steps and does nothing.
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
        int guard = StateKeys.getGuard();
        int state = 1616;
        TTATNativeAd nativeAd = null;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // Passes for a StateKeys value of zero or more and then returns the listener's
                    // ad field; otherwise null is returned.
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    nativeAd = ((TTATNativeAdInteractionListener) listener).ad;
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

    public static void notifyAdImpression(Object nativeAd) {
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
                    ((TTATNativeAd) nativeAd).notifyAdImpression();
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

    public static String getShowId(Object nativeAd) {
        int guard = StateKeys.getGuard();
        int state = 1616;
        String showId = null;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // Passes only for a strictly positive guard. A zero guard returns null, which
                    // onAdShow then hands to registerShow as the show ID.
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    showId = ((TTATNativeAd) nativeAd).getShowId();
                    return showId;
                case 239:
                    int innerState = 1740;

                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return showId;
                        }
                    }
                default:
                    continue;
            }
        }
    }

    public static void notifyAdClicked(Object nativeAd) {
        // The guard comes from DurationLogger here; a value of zero or more lets the click
        // through.
        int guard = DurationLogger.getGuard();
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
                    ((TTATNativeAd) nativeAd).notifyAdClicked();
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

    @Override
    public final void onAdShow(TTNativeAd shownAd) {
        TTATInitManager manager = null;
        String showId = null;
        TTATNativeAd nativeAd = null;
        WeakReference reference = null;
        // The three locals above are filled by separate cases of the loop, and registerShow reads
        // all three, so their cases must run before it or it receives nulls.
        String stateKey = "\u06e1\u06e4\u06e2";

        while (true) {
            switch (StateKeys.stateKey(stateKey)) {
                case 1748711:
                    showId = getShowId(nativeAd);
                    stateKey = "\u06e8\u06e4\u06e4";
                    break;
                case 1748742:
                    nativeAd = getNativeAd(this);
                    stateKey = "\u06e1\u06e1\u06e6";
                    break;
                case 1748767:
                    // The init manager is fetched fresh on each show, not kept in a field, so the
                    // registration goes to whatever instance the provider returns at that moment.
                    manager = InitManagerProvider.getInitManager();
                    stateKey = "\u06e5\u06e0\u06e6";
                    break;
                case 1753604:
                    stateKey = "\u06e1\u06e3\u06e8";
                    break;
                case 1755399:
                    registerShow(manager, showId, reference);
                    stateKey = "\u06e6\u06e5\u06e3";
                    break;
                case 1755496:
                    // A WeakReference does not by itself keep the shown SDK ad from being garbage
                    // collected, so the manager's entry can later yield null.
                    reference = new WeakReference(shownAd);
                    stateKey = "\u06e8\u06e1\u06e0";
                    break;
                case 56413:
                    return;
                case 1748678:
                    notifyAdImpression(nativeAd);
                    stateKey = "\u06e3\u06e0";
                    break;
                default:
                    // A key with no matching case still resolves the native ad before it moves to
                    // a new key.
                    nativeAd = getNativeAd(this);
                    stateKey = "\u06e1\u06e2\u06e8";
            }
        }
    }

    @Override
    public final void onAdCreativeClick(View view, TTNativeAd clickedAd) {
        TTATNativeAd nativeAd = null;
        String stateKey = "\u06e1\u06e6\u06e1";

        while (true) {
            switch (StateKeys.stateKey(stateKey)) {
                case 56443:
                    nativeAd = getNativeAd(this);
                    stateKey = "\u06e4\u06e8\u06e7";
                    break;
                case 1751779:
                    // nativeAd stays null until getNativeAd has run in an earlier case; with null,
                    // the cast in notifyAdClicked passes but the call fails if its guard lets it
                    // through.
                    notifyAdClicked(nativeAd);
                    stateKey = "\u06e8\u06e8\u06e4";
                    break;
                case 1755620:
                    return;
                default:
                    stateKey = "\u06e4\u06df";
            }
        }
    }

    @Override
    public final void onAdClicked(View view, TTNativeAd clickedAd) {
        TTATNativeAd nativeAd = null;
        String stateKey = "\u06e8\u06e8\u06e6";

        while (true) {
            switch (StateKeys.stateKey(stateKey)) {
                case 1752517:
                    notifyAdClicked(nativeAd);
                    stateKey = "\u06e6\u06e3\u06e0";
                    break;
                case 1753539:
                    return;
                case 1755622:
                    stateKey = "\u06e5\u06e4\u06e2";
                    break;
                default:
                    nativeAd = getNativeAd(this);
                    stateKey = "\u06e5\u06e1\u06e1";
            }
        }
    }
}
