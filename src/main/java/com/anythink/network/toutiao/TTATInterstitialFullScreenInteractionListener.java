/*
 * Forwards the ByteDance open ad SDK's full-screen video callbacks (close, show, bar click and
 * video complete) to the interstitial event listener that a TTATInterstitialAdapter hands out.
 * Each callback reaches the adapter through adapterOf, tests with one helper that a listener
 * exists, then fetches it again with a second helper and fires one event on it. Every helper has
 * the same shape: it reads an int from a guard call once, then walks a small XOR-driven state loop
 * whose path depends only on how that int compares with zero. On show, before any listener is
 * told, a weak reference to the shown ad is also stored in the init manager under the request id
 * taken from the adapter's tracking info.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.e.e;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

/**
 * Serves exactly one adapter, because the final adapter field is its only instance state; the SDK
 * calls the four override methods at the bottom, and they reach the adapter only through the
 * static helpers.
 */
final class TTATInterstitialFullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Read back only through adapterOf, so every callback sees the adapter given to the
     * constructor and never a later one.
     */
    final TTATInterstitialAdapter adapter;

    /**
     * Stores the adapter with no null check; a null here reaches the helpers, which cast it and
     * call through it.
     */
    TTATInterstitialFullScreenInteractionListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Each static helper does its work only when its guard value passes the check; otherwise it returns null, 0 or nothing.
    public static CustomInterstitialEventListener listenerForVideoEnd(Object target) {
        // guard1 is read once, before the loop, and never again, so its sign alone picks the path;
        // here the work runs only for a negative value.
        int guard = DirectlyByteUtil.guard1();
        // The XOR at the top of the loop turns 1616 into 49 (1616 ^ 0x661 = 49), so the first pass
        // always lands in case 49.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    // Not reached from the values this method stores, since 1616, 1709 and 1678
                    // XOR 0x661 give 49, 204 and 239.
                    case 14:
                        break l2;
                    case 49:
                        // For a negative guard, 1709 is stored and the continue reaches the XOR,
                        // which gives 204, the fetching branch; otherwise the labelled break
                        // leaves the block and falls to the assignment of 1678 below it.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Casts target to the adapter and asks it for its impression listener; a
                        // target of any other type throws ClassCastException here, and a null
                        // target makes the static call receive null.
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        // This break leaves only the switch, landing on the return just after it,
                        // so the fetched listener, null or not, is returned at once.
                        break;
                    case 239:
                        // Fallback path: null is stored first, so null is what the inner loop
                        // hands back.
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            // The inner loop runs exactly twice: 1740 ^ 0x6dd is 17, which stores
                            // 1771, and 1771 ^ 0x6dd is 54, which returns.
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            // Reached only through a labelled break; on the next pass 1678 ^ 0x661 gives 239, the
            // branch that returns null.
            state = 1678;
        }
    }

    /**
     * Same state walk as listenerForVideoEnd, but the guard comes from guard2 and the fetch runs
     * only when it is strictly positive; zero or below returns null.
     */
    public static CustomInterstitialEventListener listenerForShow(Object target) {
        int guard = AdxSdkBridge.guard2();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Every listenerFor helper ends in this same impression-listener call;
                        // they differ only in which guard they read and how it is compared.
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Fires the show event when guard6 is strictly positive; for zero or below the loop takes the
     * 239 path and returns without touching target.
     */
    public static void notifyShow(Object target) {
        int guard = AdApiBridge.guard6();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // target must be a non-null CustomInterstitialEventListener when this branch
                    // runs, since the call is made straight on the cast value.
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdShow();
                        break;
                    case 239:
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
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

    /**
     * Reads the same guard6 as notifyShow but with a looser test: at guard6 equal to 0 this close
     * event is delivered while notifyShow does nothing.
     */
    public static void notifyClose(Object target) {
        int guard = AdApiBridge.guard6();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdClose();
                        break;
                    case 239:
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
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

    /**
     * Fetches the impression listener when guard3 is zero or positive, and returns null for a
     * negative guard3.
     */
    public static CustomInterstitialEventListener listenerForClick(Object target) {
        int guard = DirectlyContextProvider.guard3();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the String that j() yields on the tracking object when guard2 is zero or more, else
     * null; onAdShow uses the result as the key for registerShowAd.
     */
    public static String requestIdOf(Object target) {
        int guard = AdxSdkBridge.guard2();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String requestId;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target is cast to e, the type trackingInfoOf returns, so the two helpers
                        // chain directly.
                        requestId = ((e) target).j();
                        break;
                    case 239:
                        requestId = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return requestId;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return requestId;
            }
            state = 1678;
        }
    }

    /**
     * Returns the impression listener only for a strictly positive guard5, unlike
     * listenerForAdClose, which also accepts 0 from the same guard.
     */
    public static CustomInterstitialEventListener listenerForClose(Object target) {
        int guard = CodeHelper.guard5();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Used by onAdVideoBarClick as its existence test before the click event is sent.
     */
    public static CustomInterstitialEventListener listenerForVideoBarClick(Object target) {
        // The lookup runs when guard3 is zero or positive, the same rule as listenerForClick.
        int guard = DirectlyContextProvider.guard3();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * guard5 of zero or more runs the fetch; onAdClose uses this result only to test for null
     * before it calls notifyClose.
     */
    public static CustomInterstitialEventListener listenerForAdClose(Object target) {
        int guard = CodeHelper.guard5();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Fetches the listener only for a strictly positive guard2; onAdShow uses it as the null test
     * that decides whether the video-start event goes out.
     */
    public static CustomInterstitialEventListener listenerForDisplay(Object target) {
        int guard = AdxSdkBridge.guard2();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * guard5 of zero or more runs the fetch; onVideoComplete uses it as its null test.
     */
    public static CustomInterstitialEventListener listenerForVideoComplete(Object target) {
        int guard = CodeHelper.guard5();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Stores the ad reference only when guard4 is zero or more; any other value returns without
     * touching the manager.
     */
    public static void registerShowAd(Object manager, Object requestId, Object adRef) {
        int guard = AdapterHelper.guard4();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // All three arguments are cast here, so a manager that is not a
                    // TTATInitManager, a non-String key or a non-WeakReference value throws;
                    // onAdShow catches such exceptions.
                    case 204:
                        ((TTATInitManager) manager).putAdReference((String) requestId, (WeakReference) adRef);
                        break;
                    case 239:
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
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

    /**
     * Reads the adapter's adSlotType field when guard4 is zero or more, and returns 0 otherwise.
     */
    public static int getAdSlotType(Object target) {
        int guard = AdapterHelper.guard4();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                int adSlotType;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adSlotType = ((TTATInterstitialAdapter) target).adSlotType;
                        break;
                    case 239:
                        // 0 is the fallback, and onAdShow treats it like any value other than 1,
                        // so the video-start step is skipped.
                        adSlotType = 0;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return adSlotType;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return adSlotType;
            }
            state = 1678;
        }
    }

    /**
     * Fetches the listener only for a strictly positive guard6, the same test notifyShow applies
     * to that guard.
     */
    public static CustomInterstitialEventListener listenerForVideoStart(Object target) {
        int guard = AdApiBridge.guard6();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Asks the adapter for its full-screen video ad when guard1 is negative, and returns null
     * otherwise; onAdShow wraps the result in a WeakReference whether or not it is null.
     */
    public static TTFullScreenVideoAd getFullScreenAd(Object target) {
        int guard = DirectlyByteUtil.guard1();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTFullScreenVideoAd ad;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ad = TTATInterstitialAdapter.getFullScreenVideoAd((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        ad = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return ad;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            state = 1678;
        }
    }

    /**
     * Fires the click event for guard2 of zero or more; target must then be a non-null listener.
     */
    public static void notifyClick(Object target) {
        int guard = AdxSdkBridge.guard2();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdClicked();
                        break;
                    case 239:
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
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

    /**
     * Returns the adapter's tracking info for a negative guard1 and null otherwise; the result
     * feeds requestIdOf.
     */
    public static e trackingInfoOf(Object target) {
        int guard = DirectlyByteUtil.guard1();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                e trackingInfo;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        trackingInfo = ((TTATInterstitialAdapter) target).getTrackingInfo();
                        break;
                    case 239:
                        trackingInfo = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return trackingInfo;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return trackingInfo;
            }
            state = 1678;
        }
    }

    /**
     * The only helper that reads guard7, and the only one that runs its action for zero or below;
     * a strictly positive guard7 skips the event.
     */
    public static void notifyVideoStart(Object target) {
        int guard = ToutiaoAdBridge.guard7();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdVideoStart();
                        break;
                    case 239:
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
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

    /**
     * Fires the video-end event only for a strictly positive guard3, while adapterOf and
     * listenerForClick run on the same guard at zero too.
     */
    public static void notifyVideoEnd(Object target) {
        int guard = DirectlyContextProvider.guard3();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdVideoEnd();
                        break;
                    case 239:
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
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

    /**
     * Same guard1-negative test as listenerForVideoEnd; onAdShow passes its result to notifyShow.
     */
    public static CustomInterstitialEventListener listenerForNotifyShow(Object target) {
        int guard = DirectlyByteUtil.guard1();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Every callback starts here; for a negative guard3 it returns null, and the helpers that
     * receive that null cast it and pass it on.
     */
    public static TTATInterstitialAdapter adapterOf(Object target) {
        int guard = DirectlyContextProvider.guard3();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTATInterstitialAdapter adapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target is cast to this listener class, so only an instance of it may be
                        // passed in.
                        adapter = ((TTATInterstitialFullScreenInteractionListener) target).adapter;
                        break;
                    case 239:
                        adapter = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return adapter;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Checks that a listener exists, then fetches it a second time for delivery; the two fetches
     * read the same guard5 but compare it differently.
     */
    @Override
    public final void onAdClose() {
        // adapterOf is called once for the test and once more for the fetch, so each call walks
        // its own guard loop again.
        if (listenerForAdClose(adapterOf(this)) != null) {
            notifyClose(listenerForClose(adapterOf(this)));
        }
    }

    @Override
    public final void onAdShow() {
        // Registration is wrapped so any Exception thrown while building the key, the ad reference
        // or the entry is dropped, and the show and video-start events below still run.
        try {
            // Evaluated inner to outer: adapter, then tracking info, then request id, then the ad
            // is fetched again from the adapter and wrapped in a WeakReference, so the stored
            // entry alone does not keep the ad reachable.
            registerShowAd(DirectlyByteUtil.getInitManager(), requestIdOf(trackingInfoOf(adapterOf(this))), new WeakReference<>(getFullScreenAd(adapterOf(this))));
        } catch (Exception ignored) {
        }

        // Test and delivery use different helpers, listenerForShow on guard2 and
        // listenerForNotifyShow on guard1, so the two may disagree about whether a listener
        // exists.
        if (listenerForShow(adapterOf(this)) != null) {
            notifyShow(listenerForNotifyShow(adapterOf(this)));
        }

        // Read after the show event, so the video-start event below always follows the show event.
        int adSlotType = getAdSlotType(adapterOf(this));
        // Only an adSlotType of exactly 1 also sends video start; 0, the helper's fallback, and
        // every other value end the callback after the show event.
        if (adSlotType == 1) {
            // The null test uses listenerForDisplay on guard2, and the event goes to a separate
            // fetch through listenerForVideoStart on guard6.
            CustomInterstitialEventListener displayListener = listenerForDisplay(adapterOf(this));
            if (displayListener != null) {
                notifyVideoStart(listenerForVideoStart(adapterOf(this)));
            }
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        // The click test reads guard3 and the click event is sent through notifyClick, which reads
        // guard2.
        if (listenerForVideoBarClick(adapterOf(this)) != null) {
            notifyClick(listenerForClick(adapterOf(this)));
        }
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
        // Video completion is reported as the listener's video-end event; the test fetch reads
        // guard5 and the delivered fetch reads guard1.
        if (listenerForVideoComplete(adapterOf(this)) != null) {
            notifyVideoEnd(listenerForVideoEnd(adapterOf(this)));
        }
    }
}
