/*
 * Relays four ad callbacks arriving through interface a (deeplink result, close, show and click)
 * to the CustomBannerEventListener held by the owning AdxATBannerAdapter. Each callback reaches
 * the adapter through getAdapter and fetches the listener with a check helper to test it for null.
 * It then fetches the listener again with a resolve helper and hands it to a notify helper that
 * makes the call. Every helper runs the same small state loop, so whether an event is delivered
 * depends on the flags each helper reads along that path. The only state is the adapter reference
 * set at construction.
 */
package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.f.a;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;

/**
 * Forwards ad events to the banner adapter's listener. Each static helper runs
 * its action only when the flag value read at its start passes its check.
 */
final class AdxATBannerEventListener implements a {
    /**
     * Owning adapter whose listener receives the forwarded events; set once in the constructor and
     * read only through getAdapter.
     */
    final AdxATBannerAdapter adapter;

    /**
     * The adapter passed in is stored as given with no null check; every later event reaches it
     * only through getAdapter.
     */
    AdxATBannerEventListener(AdxATBannerAdapter adxATBannerAdapter) {
        this.adapter = adxATBannerAdapter;
    }

    /**
     * Reports whether a deeplink opened, passing z through unchanged. A non-null listener sets
     * 1709, which becomes 1709 ^ 1633 = 204 and forwards the result. A null listener sets 1678,
     * which becomes 1678 ^ 1633 = 239 and returns with nothing sent.
     */
    @Override // com.anythink.basead.f.a
    public final void onDeeplinkCallback(boolean z) {
        // The listener fetched here serves only the null test; the one actually notified is
        // fetched again below through resolveDeeplinkListener, whose flag test differs.
        CustomBannerEventListener checkDeeplinkListener = checkDeeplinkListener(getAdapter(this));
        int i = 1616;
        while (true) {
            // Each pass XORs the state with 1633, and 1616 ^ 1633 = 49, so the first pass always
            // lands on the null test.
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (checkDeeplinkListener != null) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    // getAdapter is called a second time here, so its flag is read again rather
                    // than reused from the first call.
                    notifyDeeplinkCallback(resolveDeeplinkListener(getAdapter(this)), z);
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Returns the adapter's listener only when the DirectlyByteUtil flag is zero or below; any
     * positive value ends on case 239 and returns null. For example, flag 0 passes 0 <= 0, reaches
     * 204 and returns getListener's result.
     */
    public static CustomBannerEventListener checkDeeplinkListener(Object adapter) {
        int flag = DirectlyByteUtil.getFlag();
        int i = 1616;
        // Stays null on the rejected path, so a null result means either that no listener exists
        // or that the flag test failed.
        CustomBannerEventListener customBannerEventListener = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag <= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    customBannerEventListener = AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
                    return customBannerEventListener;
                case 239:
                    return customBannerEventListener;
            }
        }
    }

    /**
     * Forwards the close event. The null test uses checkCloseListener, which passes only for a
     * negative DirectlyByteUtil flag. The listener sent on comes from resolveCloseListener and is
     * delivered by notifyBannerAdClose, and each of these has its own flag test.
     */
    @Override // com.anythink.basead.f.a
    public final void onAdClosed() {
        CustomBannerEventListener checkCloseListener = checkCloseListener(getAdapter(this));
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (checkCloseListener != null) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    notifyBannerAdClose(resolveCloseListener(getAdapter(this)));
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Same lookup as checkDeeplinkListener but gated on the AdxFlagHelper flag being zero or more.
     * For example, flag -1 fails the test, moves to 1678 and then 239, and returns null.
     */
    public static CustomBannerEventListener resolveDeeplinkListener(Object adapter) {
        int flag = AdxFlagHelper.getFlag();
        int i = 1616;
        CustomBannerEventListener customBannerEventListener = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag >= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    customBannerEventListener = AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
                    return customBannerEventListener;
                case 239:
                    return customBannerEventListener;
            }
        }
    }

    /**
     * Fetches the listener only for a strictly negative DirectlyByteUtil flag. A flag of 0
     * therefore returns null here, even though checkDeeplinkListener accepts the same value.
     */
    public static CustomBannerEventListener checkCloseListener(Object adapter) {
        int flag = DirectlyByteUtil.getFlag();
        int i = 1616;
        CustomBannerEventListener customBannerEventListener = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag < 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    customBannerEventListener = AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
                    return customBannerEventListener;
                case 239:
                    return customBannerEventListener;
            }
        }
    }

    /**
     * Gated on the CodeHelper flag being strictly positive; zero or less returns null, and
     * onAdClick then sends nothing.
     */
    public static CustomBannerEventListener checkClickListener(Object adapter) {
        int flag = CodeHelper.getFlag();
        int i = 1616;
        CustomBannerEventListener customBannerEventListener = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag > 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    customBannerEventListener = AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
                    return customBannerEventListener;
                case 239:
                    return customBannerEventListener;
            }
        }
    }

    /**
     * Calls onDeeplinkCallback(z) on the given listener when the AdapterHelper flag is zero or
     * more; otherwise it returns without a call. The listener arrives as Object, so on the passing
     * path it must be a non-null CustomBannerEventListener, or the cast or the call throws.
     */
    public static void notifyDeeplinkCallback(Object listener, boolean z) {
        int flag = AdapterHelper.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag >= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    ((CustomBannerEventListener) listener).onDeeplinkCallback(z);
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Reads the adapter field from a listener object, but only when the AdapterHelper flag is
     * strictly positive. With flag 0 the test fails, the loop goes from 1678 to 239 and null is
     * returned. Every event method then passes that null on to its check helper.
     */
    public static AdxATBannerAdapter getAdapter(Object listener) {
        int flag = AdapterHelper.getFlag();
        int i = 1616;
        AdxATBannerAdapter adxATBannerAdapter = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag > 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    // The argument is cast to this class, so passing any other object throws
                    // ClassCastException.
                    adxATBannerAdapter = ((AdxATBannerEventListener) listener).adapter;
                    return adxATBannerAdapter;
                case 239:
                    return adxATBannerAdapter;
            }
        }
    }

    /**
     * Forwards the show event along the same path as the other callbacks: checkShowListener for
     * the null test, then resolveShowListener and notifyBannerAdShow. All three are gated on flags
     * read at their own start.
     */
    @Override // com.anythink.basead.f.a
    public final void onAdShow() {
        CustomBannerEventListener checkShowListener = checkShowListener(getAdapter(this));
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (checkShowListener != null) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    // Both the adapter and the listener are looked up again here instead of
                    // reusing the values tested above.
                    notifyBannerAdShow(resolveShowListener(getAdapter(this)));
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Gated on the DirectlyContextProvider flag being zero or more, the same test
     * notifyBannerAdClicked applies, although each reads the flag in its own call.
     */
    public static CustomBannerEventListener resolveClickListener(Object adapter) {
        int flag = DirectlyContextProvider.getFlag();
        int i = 1616;
        CustomBannerEventListener customBannerEventListener = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag >= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    customBannerEventListener = AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
                    return customBannerEventListener;
                case 239:
                    return customBannerEventListener;
            }
        }
    }

    /**
     * Forwards the click event. The null test relies on checkClickListener, which needs a
     * CodeHelper flag above zero. Delivery uses resolveClickListener and notifyBannerAdClicked,
     * both gated on DirectlyContextProvider.
     */
    @Override // com.anythink.basead.f.a
    public final void onAdClick() {
        CustomBannerEventListener checkClickListener = checkClickListener(getAdapter(this));
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (checkClickListener != null) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    // A listener found by checkClickListener is not what gets notified; the click
                    // goes to whatever resolveClickListener returns.
                    notifyBannerAdClicked(resolveClickListener(getAdapter(this)));
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Returns the listener when the AdApiBridge flag is zero or more. The test matches
     * checkShowListener's, so for one flag value both return the listener or both return null.
     */
    public static CustomBannerEventListener resolveShowListener(Object adapter) {
        int flag = AdApiBridge.getFlag();
        int i = 1616;
        CustomBannerEventListener customBannerEventListener = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag >= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    customBannerEventListener = AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
                    return customBannerEventListener;
                case 239:
                    return customBannerEventListener;
            }
        }
    }

    /**
     * Returns the listener only for a strictly positive AdapterHelper flag, the same test
     * getAdapter uses.
     */
    public static CustomBannerEventListener resolveCloseListener(Object adapter) {
        int flag = AdapterHelper.getFlag();
        int i = 1616;
        CustomBannerEventListener customBannerEventListener = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag > 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    customBannerEventListener = AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
                    return customBannerEventListener;
                case 239:
                    return customBannerEventListener;
            }
        }
    }

    /**
     * Source of the null test in onAdShow; accepts an AdApiBridge flag of zero or more and reaches
     * case 204 via 1709 ^ 1633.
     */
    public static CustomBannerEventListener checkShowListener(Object adapter) {
        int flag = AdApiBridge.getFlag();
        int i = 1616;
        CustomBannerEventListener customBannerEventListener = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag >= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    customBannerEventListener = AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
                    return customBannerEventListener;
                case 239:
                    return customBannerEventListener;
            }
        }
    }

    /**
     * Calls onBannerAdShow when the DirectlyByteUtil flag is zero or below. A positive flag
     * returns quietly, so the show event is dropped even after both lookups found a listener.
     */
    public static void notifyBannerAdShow(Object obj) {
        int flag = DirectlyByteUtil.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag <= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    ((CustomBannerEventListener) obj).onBannerAdShow();
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Calls onBannerAdClicked when the DirectlyContextProvider flag is zero or more; a negative
     * flag skips the call. As with the other notifiers, obj must be a non-null
     * CustomBannerEventListener on the passing path.
     */
    public static void notifyBannerAdClicked(Object obj) {
        int flag = DirectlyContextProvider.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag >= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    ((CustomBannerEventListener) obj).onBannerAdClicked();
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Calls onBannerAdClose only for a strictly positive DirectlyContextProvider flag. Zero, which
     * passes the click notifier's test, is rejected here, so the same flag value can deliver
     * clicks but drop closes.
     */
    public static void notifyBannerAdClose(Object obj) {
        int flag = DirectlyContextProvider.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (flag > 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    ((CustomBannerEventListener) obj).onBannerAdClose();
                    return;
                case 239:
                    return;
            }
        }
    }
}
