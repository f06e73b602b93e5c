/*
 * Receives load results as an implementation of c and passes each one to the splash adapter's
 * ATCustomLoadListener. Each of the three callbacks at the end looks up the adapter held in the
 * adapter field and fetches its listener through one of the getListener helpers. When that
 * listener is non-null, the callback calls a notify helper that invokes onAdCacheLoaded,
 * onAdDataLoaded or onAdLoadError. Every static helper reads a gateValue() first and does its one
 * cast-and-call only when that value passes a sign test; otherwise it returns null or does
 * nothing. onAdCacheLoaded also stores an extras map on the adapter before it notifies.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.h;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyNegativeGate;
import com.anythink.network.directly.DirectlyCallGate;
import com.anythink.network.myoffer.MyOfferGate;
import com.anythink.network.myoffer.MyOfferFlowGate;
import com.anythink.network.toutiao.ToutiaoNegativeGate;

import java.util.Map;

// Load callback of the splash adapter; each helper below runs its single step through a flattened state machine.
final class AdxATSplashLoadListener implements c {
    /**
     * Set once by the constructor and read back only through getAdapter. Every callback depends on
     * it to reach the adapter's loader, extras field and load listener.
     */
    final AdxATSplashAdapter adapter;

    /**
     * No null check is made here. A null adapter would only fail later, when a callback passes it
     * to a helper whose guard lets the field access or the listener lookup run.
     */
    AdxATSplashLoadListener(AdxATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns the result of b() on target, cast to e, or null when the guard is not negative.
     * onAdLoadFailed passes this value as the message argument of onAdLoadError.
     */
    public static String errorMessage(Object target) {
        // The gate value is read once, before any branch. Every later decision in this method uses
        // this single reading.
        int guard = DirectlyNegativeGate.gateValue();
        // Start value of the state machine. XOR with 0x661 gives 1616 ^ 1633 = 49, so the first
        // pass always lands on the guard test.
        int state = 1616;
        while (true) {
            // The XOR is applied at the top of every pass, so each assignment to state below is
            // stored in encoded form. For example, 1709 ^ 0x661 = 204 and 1678 ^ 0x661 = 239.
            state ^= 0x661;
            block: {
                String s;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // A negative guard sets state to 1709, which decodes to 204 and performs
                        // the call. Zero or a positive value leaves the block, so state becomes
                        // 1678, which decodes to 239, the null path.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The cast throws ClassCastException if target is not an e, and calling
                        // b() fails on a null target. These can only happen on the guarded path.
                        s = ((e) target).b();
                        break;
                    case 239:
                        {
                            // Null path. The inner counter goes 1740 ^ 0x6dd = 17, which is
                            // reassigned to 1771, and 1771 ^ 0x6dd = 54 returns the null set just
                            // above. It takes two passes and always ends in a return.
                            s = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only after case 204 breaks out of the switch with s assigned. This is
                // the only path that returns a real value.
                return s;
            }
            // Reached only when the guard test fails. The next XOR turns 1678 into 239.
            state = 1678;
        }
    }

    /**
     * Reads loader from the adapter only when the guard value is positive; otherwise it returns null.
     * That null is what getExtras receives in onAdCacheLoaded.
     */
    public static h getLoader(Object target) {
        int guard = AdxGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                h loader;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // Direct field read on the adapter, with no getter. The caller in
                        // onAdCacheLoaded passes the adapter returned by getAdapter, so a null
                        // adapter reaching this line throws.
                        loader = ((AdxATSplashAdapter) target).loader;
                        break;
                    case 239:
                        {
                            loader = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return loader;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return loader;
            }
            state = 1678;
        }
    }

    /**
     * Fetches the adapter's listener through getLoadListener when the guard is negative, else returns null.
     * getListener2 to getListener6 do the same fetch. They differ only in which class supplies the
     * guard and which sign lets the fetch run.
     */
    public static ATCustomLoadListener getListener(Object target) {
        // The gate class and the sign test are the same as in errorMessage and notifyLoadError.
        // The listener comes from the adapter's static getLoadListener accessor.
        int guard = DirectlyNegativeGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The value can still be null here if the adapter holds no listener. The
                        // callbacks check for that before they notify.
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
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
     * Runs the fetch only when the MyOfferGate value is strictly positive. onAdLoadFailed uses it
     * to pick the listener that receives the error, after checking a different fetch.
     */
    public static ATCustomLoadListener getListener2(Object target) {
        int guard = MyOfferGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // Zero counts as failing here, as it does in every strict greater-than
                        // guard in this class, so a zero gate value returns null.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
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
     * Runs the fetch only when the DirectlyCallGate value is strictly positive. Its result is the
     * null check in onAdLoadFailed, which decides whether an error is reported at all.
     */
    public static ATCustomLoadListener getListener3(Object target) {
        int guard = DirectlyCallGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The lookup and cast are the same as in every other getListener variant.
                        // Only the guard that precedes it differs.
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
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
     * Calls onAdDataLoaded on target, cast to ATCustomLoadListener, only when the
     * ToutiaoNegativeGate value is zero or negative. Otherwise it returns without calling
     * anything.
     */
    public static void notifyDataLoaded(Object target) {
        int guard = ToutiaoNegativeGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // Unlike the strict tests, this one also admits zero. A gate value of 0
                        // therefore takes the 1709 to 204 path and the callback fires.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((ATCustomLoadListener) target).onAdDataLoaded();
                        // After the listener call, the break drops to the plain return that
                        // follows the switch. The method never loops back after doing its work.
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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

    /**
     * Returns a() on target, cast to e, or null when the ToutiaoNegativeGate value is not
     * negative. onAdLoadFailed passes this value as the code argument, which comes before the
     * message from errorMessage.
     */
    public static String errorCode(Object target) {
        int guard = ToutiaoNegativeGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                String s;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // a() and b() on the same error object fill the two String parameters of
                        // onAdLoadError, in that order.
                        s = ((e) target).a();
                        break;
                    case 239:
                        {
                            s = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return s;
            }
            state = 1678;
        }
    }

    /**
     * The fetch runs when the DirectlyNegativeGate value is zero or below. That is the opposite
     * sign test from getListener, which reads the same gate.
     */
    public static ATCustomLoadListener getListener4(Object target) {
        int guard = DirectlyNegativeGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // A gate value of exactly 0 passes this test but fails the strict negative
                        // test in getListener. The two helpers therefore never both fetch for the
                        // same reading unless it is negative.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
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
     * Runs the fetch only when the MyOfferFlowGate value is positive. onAdDataLoaded uses its
     * result as the null check that guards the data-loaded notification.
     */
    public static ATCustomLoadListener getListener5(Object target) {
        int guard = MyOfferFlowGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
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
     * Returns the map built by the static a method of com.anythink.basead.b_2 from target, cast to
     * the imported b_2 type. Returns null when the AdxGate value is not positive.
     */
    public static Map getExtras(Object target) {
        int guard = AdxGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                Map<String, Object> map;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // This is the same gate and test that getLoader uses. When both readings
                        // are positive, the loader is read and its map built; when this one fails,
                        // the adapter's extras becomes null.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The map's contents come entirely from the called method. This helper
                        // only casts its argument and forwards the result.
                        map = com.anythink.basead.b_2.a((b_2) target);
                        break;
                    case 239:
                        {
                            map = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    /**
     * The guard is the same as in getListener3, DirectlyCallGate strictly positive.
     * onAdCacheLoaded uses it to get the listener that receives the cache-loaded notification.
     */
    public static ATCustomLoadListener getListener6(Object target) {
        int guard = DirectlyCallGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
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
     * Reads the adapter field of a listener instance when the DirectlyNegativeGate value is zero
     * or below, and returns null otherwise. Every callback starts by calling it with this.
     */
    public static AdxATSplashAdapter getAdapter(Object target) {
        int guard = DirectlyNegativeGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                AdxATSplashAdapter adapter;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The cast requires target to be an AdxATSplashLoadListener. The callbacks
                        // always pass this.
                        adapter = ((AdxATSplashLoadListener) target).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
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
     * Calls onAdCacheLoaded with ads cast to BaseAd[] when the MyOfferFlowGate value is zero or
     * positive. This is the only guard in the class that is a non-strict greater-or-equal test.
     */
    public static void notifyCacheLoaded(Object target, Object ads) {
        int guard = MyOfferFlowGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // Zero passes here, so a zero gate value still delivers the cache-loaded
                        // event.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((ATCustomLoadListener) target).onAdCacheLoaded((BaseAd[]) ads);
                        // The array is passed through as given. onAdCacheLoaded below always
                        // supplies an empty BaseAd array.
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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

    /**
     * Forwards code and message, each cast to String, to onAdLoadError on the listener, but only
     * when the DirectlyNegativeGate value is negative. Null strings cast without error and are
     * passed through unchanged.
     */
    public static void notifyLoadError(Object target, Object code, Object message) {
        int guard = DirectlyNegativeGate.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((ATCustomLoadListener) target).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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

    /**
     * Sets the adapter's extras from its loader, then reports the cache-loaded event with no ad
     * objects. The listener that is null-checked and the one that is notified come from two
     * separate guarded fetches.
     */
    @Override
    public final void onAdCacheLoaded() {
        // One adapter lookup serves both the loader read and the extras write on this line and the
        // next. If getAdapter returns null, the write to extras throws.
        AdxATSplashAdapter adapter = getAdapter(this);
        // getLoader returns null when its guard fails. That null is then passed into getExtras,
        // which casts and forwards it only if its own AdxGate test passes.
        adapter.extras = getExtras(getLoader(adapter));
        // Used only to decide whether to notify. The notification itself fetches the listener
        // again through getListener6.
        ATCustomLoadListener listener = getListener(getAdapter(this));
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // Same encoding as the helpers: 1616 decodes to 49. A non-null listener goes
                    // to 204 via 1709, and null goes to 239 via 1678, which returns.
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // There is no break, so after notifying, control falls into case 239 and
                    // returns. An empty BaseAd array is sent, never null.
                    notifyCacheLoaded(getListener6(getAdapter(this)), new BaseAd[0]);
                // Both the notify path and the null-listener path end here. Each callback runs its
                // body at most once.
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Reports the data-loaded event. The check uses getListener5 and the call uses getListener4,
     * with notifyDataLoaded applying a third guard.
     */
    @Override
    public final void onAdDataLoaded() {
        // If getAdapter returns null, getListener5 may still run its fetch and pass the null on to
        // getLoadListener.
        ATCustomLoadListener listener = getListener5(getAdapter(this));
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // A null listener skips the notification entirely, and the method returns
                    // through case 239.
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The fallthrough into case 239 ends the method right after the single
                    // notification.
                    notifyDataLoaded(getListener4(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Turns a load failure into onAdLoadError with the error's a() and b() strings as code and
     * message. The listener is checked through getListener3 and notified through getListener2.
     */
    @Override
    public final void onAdLoadFailed(e error) {
        // The error object is not read unless this listener is non-null. Only then are errorCode
        // and errorMessage evaluated.
        ATCustomLoadListener listener = getListener3(getAdapter(this));
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Arguments are evaluated left to right: the listener fetch first, then
                    // errorCode, then errorMessage. Either string can be null when its own gate
                    // test fails.
                    notifyLoadError(getListener2(getAdapter(this)), errorCode(error), errorMessage(error));
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }
}
