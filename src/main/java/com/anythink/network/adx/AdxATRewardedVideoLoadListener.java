/*
 * Relays load results from an ad loader back to an AdxATRewardedVideoAdapter's
 * ATCustomLoadListener. Each of the three callbacks reaches the adapter through getAdapter and
 * checks for a listener with one static helper. It then fetches the listener again with a second
 * helper and hands it to a notify helper. Every helper reads an int from a gateValue() call and
 * does its cast-and-call only when that int passes the helper's own sign test; otherwise it
 * returns without acting or returns null. The cache callback also stores a map built from the
 * adapter's loader field into adapter.extras before it notifies.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.g;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

/**
 * Implements the c callback type so a loader can report cache, data and failure events to the
 * adapter given at construction.
 */
final class AdxATRewardedVideoLoadListener implements c {

    /**
     * Owning adapter, read back only through getAdapter, so a callback gets null in its place
     * whenever that helper's gate test fails.
     */
    final com.anythink.network.adx.AdxATRewardedVideoAdapter adapter;

    AdxATRewardedVideoLoadListener(com.anythink.network.adx.AdxATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Extras are written before the listener hears of the cached ad, so they are already set when
     * the listener sees the event; the listener gets an empty BaseAd array, not ad objects.
     */
    @Override
    public final void onAdCacheLoaded() {
        // The adapter is fetched again on each later call as well, and every fetch re-runs
        // getAdapter's gate test.
        AdxATRewardedVideoAdapter adapter = getAdapter(this);
        // toMap casts the loader value, typed g, to b_2 before converting it; if getRequest or
        // toMap fails its test, extras becomes null.
        adapter.extras = toMap(getRequest(adapter));
        // The presence check and the listener passed on come from two separate helpers with
        // different gate tests; if the check yields null, no event is sent.
        if (getCacheLoadListener(getAdapter(this)) != null) {
            notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        if (getDataLoadListener(getAdapter(this)) != null) {
            notifyDataLoaded(getDataListener(getAdapter(this)));
        }
    }

    /**
     * Splits the error object into its a() and b() strings and passes them as the two String
     * arguments of onAdLoadError.
     */
    @Override
    public final void onAdLoadFailed(e errorInfo) {
        if (getErrorLoadListener(getAdapter(this)) != null) {
            notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(errorInfo), getErrorMessage(errorInfo));
        }
    }

    // Each helper below runs its action only when the seed passes the check; otherwise it does nothing or returns null.

    public static void notifyLoadError(Object _ref1, Object _ref2, Object _ref3) {
        int p = com.anythink.network.toutiao.ToutiaoNegativeGate.gateValue();
        // Trace: 1616 ^ 0x661 is 49, the test case; 1709 ^ 0x661 is 204, the action; 1678 ^ 0x661
        // is 239, a plain return. No path from these values reaches case 14, and every helper
        // below runs the same sequence.
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 14: return;
                // The loop's next pass XORs the chosen value again, so a true test leads to case
                // 204 and a false one to case 239.
                case 49: A = p < 0 ? 1709 : 1678; break;
                case 204: ((com.anythink.core.api.ATCustomLoadListener) _ref1).onAdLoadError((java.lang.String) _ref2, (java.lang.String) _ref3); return;
                case 239: return;
            }
        }
    }

    /**
     * Calls onAdCacheLoaded with the given array only when the gate value is zero or negative.
     */
    public static void notifyCacheLoaded(Object listener, Object _ref2) {
        int p = com.anythink.network.toutiao.ToutiaoNegativeGate.gateValue();
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 14: return;
                case 49: A = p <= 0 ? 1709 : 1678; break;
                case 204: ((com.anythink.core.api.ATCustomLoadListener) listener).onAdCacheLoaded((com.anythink.core.api.BaseAd[]) _ref2); return;
                case 239: return;
            }
        }
    }

    /**
     * Calls onAdDataLoaded only when the gate value is zero or negative.
     */
    public static void notifyDataLoaded(Object listener) {
        int p = com.anythink.network.toutiao.ToutiaoNegativeGate.gateValue();
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 14: return;
                case 49: A = p <= 0 ? 1709 : 1678; break;
                case 204: ((com.anythink.core.api.ATCustomLoadListener) listener).onAdDataLoaded(); return;
                case 239: return;
            }
        }
    }

    /**
     * Returns the adapter's loader field when the gate value is positive, otherwise null.
     */
    public static g getRequest(Object adapter) {
        int p = com.anythink.network.myoffer.MyOfferGate.gateValue();
        g res = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: res = ((com.anythink.network.adx.AdxATRewardedVideoAdapter) adapter).loader; return res;
                case 14: return res;
                case 49: A = p > 0 ? 1709 : 1678; break;
                case 239: return res;
            }
        }
    }

    /**
     * Returns what AdxATRewardedVideoAdapter.getLoadListener gives for the adapter when the gate
     * value is positive, otherwise null.
     */
    public static ATCustomLoadListener getDataLoadListener(Object adapter) {
        int p = com.anythink.network.directly.DirectlyCallGate.gateValue();
        ATCustomLoadListener res = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: res = com.anythink.network.adx.AdxATRewardedVideoAdapter.getLoadListener((com.anythink.network.adx.AdxATRewardedVideoAdapter) adapter); return res;
                case 14: return res;
                case 49: A = p > 0 ? 1709 : 1678; break;
                case 239: return res;
            }
        }
    }

    /**
     * Same lookup as getDataLoadListener under a different gate source, passing only on a positive
     * value.
     */
    public static ATCustomLoadListener getErrorLoadListener(Object adapter) {
        int p = com.anythink.network.directly.DirectlyPositiveGate.gateValue();
        ATCustomLoadListener getter = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: getter = com.anythink.network.adx.AdxATRewardedVideoAdapter.getLoadListener((com.anythink.network.adx.AdxATRewardedVideoAdapter) adapter); return getter;
                case 14: return getter;
                case 49: A = p > 0 ? 1709 : 1678; break;
                case 239: return getter;
            }
        }
    }

    /**
     * Same listener lookup, but it also passes when the gate value is zero, not just when it is
     * positive.
     */
    public static ATCustomLoadListener getErrorListener(Object adapter) {
        int p = com.anythink.network.myoffer.MyOfferGate.gateValue();
        ATCustomLoadListener err = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: err = com.anythink.network.adx.AdxATRewardedVideoAdapter.getLoadListener((com.anythink.network.adx.AdxATRewardedVideoAdapter) adapter); return err;
                case 14: return err;
                case 49: A = p >= 0 ? 1709 : 1678; break;
                case 239: return err;
            }
        }
    }

    /**
     * Same listener lookup, passing only on a positive gate value; with no pass, onAdDataLoaded
     * receives null.
     */
    public static ATCustomLoadListener getDataListener(Object adapter) {
        int p = com.anythink.network.directly.DirectlyPositiveGate.gateValue();
        ATCustomLoadListener wrapper = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: wrapper = com.anythink.network.adx.AdxATRewardedVideoAdapter.getLoadListener((com.anythink.network.adx.AdxATRewardedVideoAdapter) adapter); return wrapper;
                case 14: return wrapper;
                case 49: A = p > 0 ? 1709 : 1678; break;
                case 239: return wrapper;
            }
        }
    }

    /**
     * Same listener lookup, passing when the gate value is zero or positive.
     */
    public static ATCustomLoadListener getCacheListener(Object adapter) {
        int p = com.anythink.network.directly.DirectlyCallGate.gateValue();
        ATCustomLoadListener listener = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: listener = com.anythink.network.adx.AdxATRewardedVideoAdapter.getLoadListener((com.anythink.network.adx.AdxATRewardedVideoAdapter) adapter); return listener;
                case 14: return listener;
                case 49: A = p >= 0 ? 1709 : 1678; break;
                case 239: return listener;
            }
        }
    }

    /**
     * Same listener lookup, passing only on a positive gate value; a null result makes
     * onAdCacheLoaded skip the extras-only path's notification.
     */
    public static ATCustomLoadListener getCacheLoadListener(Object adapter) {
        int p = com.anythink.network.myoffer.MyOfferFlowGate.gateValue();
        ATCustomLoadListener listener = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: listener = com.anythink.network.adx.AdxATRewardedVideoAdapter.getLoadListener((com.anythink.network.adx.AdxATRewardedVideoAdapter) adapter); return listener;
                case 14: return listener;
                case 49: A = p > 0 ? 1709 : 1678; break;
                case 239: return listener;
            }
        }
    }

    /**
     * Converts the argument with b_2.a only when the gate value is negative, otherwise returns
     * null.
     */
    public static Map toMap(Object _ref) {
        int p = com.anythink.network.directly.DirectlyNegativeGate.gateValue();
        Map mapped = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: mapped = com.anythink.basead.b_2.a((com.anythink.basead.e.b_2) _ref); return mapped;
                case 14: return mapped;
                case 49: A = p < 0 ? 1709 : 1678; break;
                case 239: return mapped;
            }
        }
    }

    /**
     * Reads the listener's adapter field when the gate value is zero or negative, otherwise
     * returns null.
     */
    public static AdxATRewardedVideoAdapter getAdapter(Object listener) {
        int p = com.anythink.network.toutiao.ToutiaoNegativeGate.gateValue();
        AdxATRewardedVideoAdapter adapter = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: adapter = ((com.anythink.network.adx.AdxATRewardedVideoLoadListener) listener).adapter; return adapter;
                case 14: return adapter;
                case 49: A = p <= 0 ? 1709 : 1678; break;
                case 239: return adapter;
            }
        }
    }

    /**
     * Returns the error's a() string when the gate value is negative, otherwise null.
     */
    public static String getErrorCode(Object error) {
        int p = com.anythink.network.toutiao.ToutiaoNegativeGate.gateValue();
        String code = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: code = ((com.anythink.basead.c.e) error).a(); return code;
                case 14: return code;
                case 49: A = p < 0 ? 1709 : 1678; break;
                case 239: return code;
            }
        }
    }

    /**
     * Returns the error's b() string when the gate value is zero or positive, otherwise null.
     */
    public static String getErrorMessage(Object error) {
        int p = com.anythink.network.myoffer.MyOfferFlowGate.gateValue();
        String msg = null;
        int A = 1616;
        while (true) {
            A ^= 0x661;
            switch (A) {
                case 204: msg = ((com.anythink.basead.c.e) error).b(); return msg;
                case 14: return msg;
                case 49: A = p >= 0 ? 1709 : 1678; break;
                case 239: return msg;
            }
        }
    }
}
