/*
 * Forwards splash ad events (click, close, show and deeplink result) from an AdEventListener to
 * the CustomSplashEventListener of the OnlineApiATSplashAdapter that owns this listener. Each
 * event method first gets the listener through one static guard helper to check it for null. If it
 * is non-null, it gets the listener again through a second helper and passes that to an invoke
 * helper, which fires the matching callback. Every method here steps a small state loop: 1616 XOR
 * 0x661 gives 49, where the test runs, and setting 1709 then XOR 0x661 gives 204, where the work
 * runs. The guards come from several other classes, and each helper has its own comparison.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.listener.AdEventListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

final class OnlineApiATSplashEventListener implements AdEventListener {
    /**
     * Owning adapter, fixed at construction. It is read back only through adapterOf, which yields
     * it only when CodeHelper.guardValue() is positive.
     */
    final OnlineApiATSplashAdapter adapter;

    OnlineApiATSplashEventListener(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Reports a click. It does nothing unless guardClickListener returns a non-null listener, and
     * the click then goes to the listener found by clickListener.
     */
    @Override
    public final void onAdClick() {
        CustomSplashEventListener listener = guardClickListener(adapterOf(this));
        // 1616 ^ 0x661 = 49, so the first pass tests the listener. If the test passes, the state
        // becomes 1709 and the next pass gives 1709 ^ 0x661 = 204. Only these two states are ever
        // visited.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A null listener breaks out of the switch, and the break after it leaves the
                    // loop, so the event is dropped without error.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The listener is fetched again rather than reused. clickListener applies its
                    // own guard, so the value passed on can still be null, and invokeClick then
                    // decides whether to call it.
                    invokeClick(clickListener(adapterOf(this)));
                    return;
                default:
                    continue;
            }
            break;
        }
    }

    // The static helpers below only do their work when their guard value passes; otherwise they return null or do nothing.
    public static CustomSplashEventListener clickListener(Object t) {
        // Passes only when AdapterHelper.guardValue() is strictly positive; a zero or negative
        // value returns null from state 49.
        int state = 1616;
        CustomSplashEventListener l = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return l;
                case 49:
                    if (AdapterHelper.guardValue() > 0) {
                        state = 1709;
                        continue;
                    }
                    return l;
                case 204:
                    // The cast accepts null, so a null adapter from adapterOf reaches
                    // getSplashEventListener unchanged.
                    return OnlineApiATSplashAdapter.getSplashEventListener((OnlineApiATSplashAdapter) t);
                case 239:
                    return l;
                default:
                    continue;
            }
        }
    }

    public static CustomSplashEventListener guardClickListener(Object t) {
        CustomSplashEventListener l = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Unlike clickListener, this accepts a guard value of zero, since the test is
                    // DirectlyContextProvider.guardValue() >= 0.
                    if (DirectlyContextProvider.guardValue() >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATSplashAdapter.getSplashEventListener((OnlineApiATSplashAdapter) t);
                case 239:
                    break;
                default:
                    continue;
            }
            return l;
        }
    }

    /**
     * Reads the adapter field from a listener passed as Object. Every event method calls this
     * before looking up the splash listener.
     */
    public static OnlineApiATSplashAdapter adapterOf(Object t) {
        int state = 1616;
        OnlineApiATSplashAdapter a = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return a;
                case 49:
                    // Strictly positive CodeHelper.guardValue() is required; zero falls through to
                    // the null return.
                    if (CodeHelper.guardValue() > 0) {
                        state = 1709;
                        continue;
                    }
                    return a;
                case 204:
                    // t must be an OnlineApiATSplashEventListener, otherwise a ClassCastException is
                    // thrown. The result is null whenever CodeHelper.guardValue() is zero or
                    // negative.
                    return ((OnlineApiATSplashEventListener) t).adapter;
                case 239:
                    return a;
                default:
                    continue;
            }
        }
    }

    public static CustomSplashEventListener guardCloseListener(Object t) {
        CustomSplashEventListener l = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Requires AdApiBridge.guardValue() > 0; otherwise the close event in
                    // onAdClosed sees null and is dropped.
                    if (AdApiBridge.guardValue() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATSplashAdapter.getSplashEventListener((OnlineApiATSplashAdapter) t);
                case 239:
                    break;
                default:
                    continue;
            }
            return l;
        }
    }

    /**
     * Calls onSplashAdClicked on t when AdxSdkBridge.guardValue() is zero or more; otherwise it
     * returns without a call.
     */
    public static void invokeClick(Object t) {
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (AdxSdkBridge.guardValue() >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                // t is cast and used directly. When the guard passes, a null t throws
                // NullPointerException and a non-listener throws ClassCastException.
                case 204:
                    ((CustomSplashEventListener) t).onSplashAdClicked();
                    break;
                case 239:
                    break;
                default:
                    continue;
            }
            return;
        }
    }

    public static CustomSplashEventListener closeListener(Object t) {
        int state = 1616;
        CustomSplashEventListener l = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return l;
                case 49:
                    // This guard is inverted: the listener is returned only when
                    // DirectlyByteUtil.guardValue() is zero or negative. For example, a value of 3
                    // returns null, and a value of 0 returns the listener.
                    if (DirectlyByteUtil.guardValue() <= 0) {
                        state = 1709;
                        continue;
                    }
                    return l;
                case 204:
                    return OnlineApiATSplashAdapter.getSplashEventListener((OnlineApiATSplashAdapter) t);
                case 239:
                    return l;
                default:
                    continue;
            }
        }
    }

    public static CustomSplashEventListener deeplinkListener(Object t) {
        int state = 1616;
        CustomSplashEventListener l = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return l;
                case 49:
                    // Accepts zero, as with AdapterHelper.guardValue() >= 0, while clickListener
                    // with the same source needs a value above zero.
                    if (AdapterHelper.guardValue() >= 0) {
                        state = 1709;
                        continue;
                    }
                    return l;
                case 204:
                    return OnlineApiATSplashAdapter.getSplashEventListener((OnlineApiATSplashAdapter) t);
                case 239:
                    return l;
                default:
                    continue;
            }
        }
    }

    public static void invokeDeeplink(Object t, boolean success) {
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Fires only for a strictly negative DirectlyByteUtil.guardValue(). A value of
                    // 0 passes closeListener's <= 0 test but skips the callback here.
                    if (DirectlyByteUtil.guardValue() < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                // success is forwarded untouched from onDeeplinkCallback's result argument.
                case 204:
                    ((CustomSplashEventListener) t).onDeeplinkCallback(success);
                    break;
                case 239:
                    break;
                default:
                    continue;
            }
            return;
        }
    }

    public static CustomSplashEventListener guardDeeplinkListener(Object t) {
        int state = 1616;
        CustomSplashEventListener l = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return l;
                case 49:
                    // Requires DirectlyContextProvider.guardValue() > 0, stricter than the >= 0
                    // used by guardClickListener on the same source.
                    if (DirectlyContextProvider.guardValue() > 0) {
                        state = 1709;
                        continue;
                    }
                    return l;
                case 204:
                    return OnlineApiATSplashAdapter.getSplashEventListener((OnlineApiATSplashAdapter) t);
                case 239:
                    return l;
                default:
                    continue;
            }
        }
    }

    /**
     * reason is passed straight to onSplashAdDismiss. onAdClosed is the only caller shown, and it
     * always passes 1.
     */
    public static void invokeDismiss(Object t, int reason) {
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Same AdApiBridge.guardValue() > 0 condition as guardCloseListener, so on the
                    // close path both guards read this source.
                    if (AdApiBridge.guardValue() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomSplashEventListener) t).onSplashAdDismiss(reason);
                    break;
                case 239:
                    break;
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Turns a close into a dismiss with reason 1. The null check uses guardCloseListener, and the
     * delivered listener comes from closeListener.
     */
    @Override
    public final void onAdClosed() {
        CustomSplashEventListener listener = guardCloseListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // With the three guards involved (CodeHelper, DirectlyByteUtil and
                    // AdApiBridge), the dismiss reaches the listener only if each passes: a
                    // positive, a zero-or-negative, and a positive value respectively.
                    invokeDismiss(closeListener(adapterOf(this)), 1);
                    return;
                default:
                    continue;
            }
            break;
        }
    }

    public static CustomSplashEventListener guardShowListener(Object t) {
        int state = 1616;
        CustomSplashEventListener l = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return l;
                case 49:
                    // Returns the listener only when ToutiaoAdBridge.guardValue() is zero or
                    // negative; a positive value makes onAdShow drop the event.
                    if (ToutiaoAdBridge.guardValue() <= 0) {
                        state = 1709;
                        continue;
                    }
                    return l;
                case 204:
                    return OnlineApiATSplashAdapter.getSplashEventListener((OnlineApiATSplashAdapter) t);
                case 239:
                    return l;
                default:
                    continue;
            }
        }
    }

    /**
     * Reports that the splash ad was shown, using guardShowListener for the null test and
     * showListener for the listener actually called.
     */
    @Override
    public final void onAdShow() {
        CustomSplashEventListener listener = guardShowListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Both lookups call adapterOf again, so each one re-checks
                    // CodeHelper.guardValue() independently.
                    invokeShow(showListener(adapterOf(this)));
                    return;
                default:
                    continue;
            }
            break;
        }
    }

    public static CustomSplashEventListener showListener(Object t) {
        int state = 1616;
        CustomSplashEventListener l = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return l;
                case 49:
                    // Requires DirectlyByteUtil.guardValue() < 0, the same strict test as
                    // invokeDeeplink.
                    if (DirectlyByteUtil.guardValue() < 0) {
                        state = 1709;
                        continue;
                    }
                    return l;
                case 204:
                    return OnlineApiATSplashAdapter.getSplashEventListener((OnlineApiATSplashAdapter) t);
                case 239:
                    return l;
                default:
                    continue;
            }
        }
    }

    public static void invokeShow(Object t) {
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Calls onSplashAdShow when AdApiBridge.guardValue() is zero or more; the null
                    // test on t is left to onAdShow's earlier lookup.
                    if (AdApiBridge.guardValue() >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomSplashEventListener) t).onSplashAdShow();
                    break;
                case 239:
                    break;
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Forwards the deeplink outcome unchanged. For example, result false reaches
     * onDeeplinkCallback(false) if guardDeeplinkListener, deeplinkListener and invokeDeeplink all
     * pass their guards.
     */
    @Override
    public final void onDeeplinkCallback(boolean result) {
        CustomSplashEventListener listener = guardDeeplinkListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Nested order matters: adapterOf runs first, then deeplinkListener, then
                    // invokeDeeplink with the original result.
                    invokeDeeplink(deeplinkListener(adapterOf(this)), result);
                    return;
                default:
                    continue;
            }
            break;
        }
    }
}
