/*
 * Hands one feed-ad load result from the SDK back to the request that asked for it, reaching the
 * request's TTATAdapterLoadTask, its TTATAdapter and that adapter's ATCustomLoadListener only
 * through static accessors. Each accessor reads one seed from a helper class and tests its sign
 * once. It then either reads a field or makes a call, or it gives null, false, 0 or nothing. Every
 * method moves by XORing a state value with a fixed mask and switching on the result. The
 * callbacks repeat the lookups at each use, so the listener tested for null and the listener
 * notified come from separate lookups.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.MyOfferBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Feed ad callback for one load request. Each TTFeedAd in a successful result becomes a
 * TTATNativePatchAd, and the whole batch goes to the adapter's load listener through
 * onAdCacheLoaded. A null or empty result, or an SDK error, goes to onAdLoadError instead. Nothing
 * is reported when the listener lookup gives null.
 */
final class TTATAdapterPatchAdListener implements TTAdNative.FeedAdListener {
    // Encoded text, decoded at its single use in onFeedAdLoad.
    private static final short[] encodedChars = {1855, 1818, 1886, 1810, 1815, 1805, 1802, 1886, 1815, 1805, 1886, 1819, 1811,
            1806, 1802, 1799, 1872};
    /**
     * Reached through getParent; the context and the adapter of every built ad are taken from it.
     */
    final TTATAdapterLoadTask parent;
    /**
     * flag, bitmap and index are handed unchanged to every TTATNativePatchAd built from the batch.
     */
    final boolean flag;
    /**
     * Stored as given, possibly null. Each built ad gets it through getBitmap, which adds its own
     * seed test on top.
     */
    final Bitmap bitmap;
    /**
     * An int passed on unchanged. getIndex returns 0 in its place when its seed test fails.
     */
    final int index;

    /**
     * Nothing is checked or looked up here. Lookups of context, adapter and listener are put off
     * until a callback runs.
     */
    TTATAdapterPatchAdListener(TTATAdapterLoadTask parent, boolean flag, Bitmap bitmap, int index) {
        // All four fields are final and set only here, so every batch this instance wraps shares
        // one parent and one set of values.
        this.parent = parent;
        this.flag = flag;
        this.bitmap = bitmap;
        this.index = index;
    }

    /**
     * Returns the load listener of source, which must be a TTATAdapter. The walk starts at 1616 ^
     * 0x661 = 49, where the seed from MyOfferBridge.nextSeed() is tested. When seed >= 0 it moves
     * to 1709 ^ 0x661 = 204 and reads the listener; otherwise it moves to 1678 ^ 0x661 = 239 and
     * returns null. The methods below share this shape and differ only in the seed source, the
     * test and what case 204 reads.
     */
    public static ATCustomLoadListener getAdapterListener(Object source) {
        // The seed is read once, before the walk starts. The single test in case 49 therefore
        // settles the whole call, whatever later passes do.
        int seed = MyOfferBridge.nextSeed();
        // 1616 is the value whose XOR with 0x661 lands on case 49. Changing it or the mask
        // reroutes the first step.
        int state = 1616;
        while (true) {
            // The XOR runs at the top of every pass. Each value assigned to state, such as 1709 or
            // 1678, is therefore the pre-image of the case it picks, not the case number itself.
            state ^= 0x661;
            l2: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Zero passes this test, so only a negative seed leads to the null result.
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        // Leaving l2 skips the return at the end of the block and reaches the
                        // assignment to 1678, which leads to the null branch.
                        break l2;
                    case 204:
                        // The cast needs a TTATAdapter. onFeedAdLoad passes the result of
                        // getAdapter, so this is reached only with whatever getAdapter returned.
                        listener = TTATAdapter.getLoadListener((TTATAdapter) source);
                        // This break leaves only the switch, so control falls to the return right
                        // after it, carrying the listener just read.
                        break;
                    case 239:
                        {
                            listener = null;
                            // Inner walk: 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, which returns
                            // the default set just above.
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
                        }
                    default:
                        continue;
                }
                // Reached only from case 204. The null branch returns from inside its own inner
                // walk and never gets here.
                return listener;
            }
            // Runs only after l2 is left. The next XOR turns 1678 into 239.
            state = 1678;
        }
    }

    /**
     * Same shape as getAdapterListener, seeded from AdapterHelper; it passes on seed >= 0 and
     * gives null otherwise. onFeedAdLoad takes the listener for onAdCacheLoaded from here.
     */
    public static ATCustomLoadListener findAdapterListener(Object source) {
        // AdapterHelper seeds this lookup, resolveAdapterListener, getIndex and getParent, each
        // through its own call. The four tests can therefore disagree within one callback.
        int seed = AdapterHelper.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A seed of 0 passes here but fails the seed > 0 tests of
                        // resolveAdapterListener and getParent on the same helper. Within the same
                        // callback, the value this lookup is given can already be null because of
                        // getParent.
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The listener is read fresh on each call. Nothing here keeps it between
                        // lookups.
                        listener = TTATAdapter.getLoadListener((TTATAdapter) source);
                        break;
                    case 239:
                        {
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
                        }
                    default:
                        continue;
                }
                return listener;
            }
            // 1678 ^ 0x661 = 239, where the inner walk returns the null set just before it.
            state = 1678;
        }
    }

    /**
     * Calls onAdCacheLoaded with ads, which must be a BaseAd[]. It passes only on seed > 0, so a
     * zero seed does nothing here. When the check passes, listener must be a non-null
     * ATCustomLoadListener.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        // MyOfferBridge seeds this call, getAdapterListener and adapterListenerOf. Passing
        // getAdapterListener's test does not mean this one passes.
        int seed = MyOfferBridge.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // The test is strict. With a seed of 0 the walk goes 49, then 239, and the
                        // batch is not delivered, while onFeedAdLoad returns right after in either
                        // case.
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        // Breaking the switch after the delivery lands on the plain return below,
                        // so onAdCacheLoaded runs at most once per call.
                        break;
                    case 239:
                        {
                            // The method returns void, so this inner walk only ends the call. It
                            // is not there to produce a default.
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
     * Listener lookup seeded from DirectlyContextProvider; it passes on seed > 0 and gives null
     * otherwise. onError uses it only for its null test.
     */
    public static ATCustomLoadListener lookupAdapterListener(Object source) {
        // DirectlyContextProvider seeds this lookup, getPlacementId, getFlag and listenerForError,
        // each with its own call.
        int seed = DirectlyContextProvider.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Strictly positive. A seed of 0 gives null, and onError then returns
                        // without reporting the SDK error.
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The result is used only to decide whether onError reports. The listener
                        // actually notified comes from resolveAdapterListener.
                        listener = TTATAdapter.getLoadListener((TTATAdapter) source);
                        break;
                    case 239:
                        {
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
     * Returns the context of source, which must be a TTATAdapterLoadTask. Unlike the listener lookups,
     * this one passes only on seed < 0 and gives null otherwise.
     */
    public static Context getContext(Object source) {
        // DirectlyByteUtil seeds this lookup and getBitmap. Here the test needs a negative seed,
        // while getBitmap passes on zero and below.
        int seed = DirectlyByteUtil.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                Context context;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Only a negative seed passes. For a seed of 0 or more, the ad built in
                        // that pass gets a null context.
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The cast needs a TTATAdapterLoadTask, which is the type getParent
                        // returns. The context is the one stored when that task was built.
                        context = ((TTATAdapterLoadTask) source).context;
                        break;
                    case 239:
                        {
                            context = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return context;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return context;
            }
            state = 1678;
        }
    }

    /**
     * Listener lookup seeded from AdapterHelper; it passes on seed > 0. onError takes the listener
     * it notifies from here, apart from the one it null-checked.
     */
    public static ATCustomLoadListener resolveAdapterListener(Object source) {
        // AdapterHelper seeds this lookup too, with its own call, so its result is independent of
        // findAdapterListener's.
        int seed = AdapterHelper.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A seed of 0 gives null here even when lookupAdapterListener passed in
                        // onError. notifyLoadError then receives null as its listener.
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reads the adapter's current listener at the moment onError gets here,
                        // after the null test on the other lookup.
                        listener = TTATAdapter.getLoadListener((TTATAdapter) source);
                        break;
                    case 239:
                        {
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
     * Returns the shared encodedChars array itself, not a copy, so writing into the result changes
     * the text decoded in onFeedAdLoad. It passes on seed <= 0 and gives null otherwise.
     */
    public static short[] getEncodedChars() {
        // ToutiaoAdBridge seeds this call, getAdapter and notifyLoadError.
        int seed = ToutiaoAdBridge.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                short[] chars;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Passes on zero and negative seeds. A positive seed makes it return null,
                        // and the decode in onFeedAdLoad then receives null instead of the array.
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Nothing is copied on the way out, so the result is only as stable as the
                        // static field.
                        chars = TTATAdapterPatchAdListener.encodedChars;
                        break;
                    case 239:
                        {
                            chars = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return chars;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return chars;
            }
            state = 1678;
        }
    }

    /**
     * Listener lookup seeded from MyOfferBridge; it passes on seed >= 0. onFeedAdLoad null-checks
     * this one before reporting a load error.
     */
    public static ATCustomLoadListener adapterListenerOf(Object source) {
        // MyOfferBridge seeds this lookup. It is the only one whose result decides between
        // reporting the load error and dropping it.
        int seed = MyOfferBridge.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Zero passes. For example, a seed of 0 lets the error block go on to
                        // listenerForError, while a seed of -1 takes the return at case 51.
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Like the other listener lookups, this reads the adapter's listener each
                        // time and holds no copy.
                        listener = TTATAdapter.getLoadListener((TTATAdapter) source);
                        break;
                    case 239:
                        {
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
     * Returns placementId of source, which must be a TTATAdapter; it passes on seed >= 0 and gives
     * null otherwise.
     */
    public static String getPlacementId(Object source) {
        // DirectlyContextProvider seeds this read, separately from lookupAdapterListener and
        // getFlag, which use the same helper.
        int seed = DirectlyContextProvider.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String placementId;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A negative seed makes the built ad receive a null placement id for that
                        // pass only. The next ad runs its own test.
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The placement id is read straight from the adapter at the moment each ad
                        // is built.
                        placementId = ((TTATAdapter) source).placementId;
                        break;
                    case 239:
                        {
                            placementId = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return placementId;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return placementId;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter held by source, a TTATAdapterLoadTask; it passes on seed <= 0 and gives null
     * otherwise.
     */
    public static TTATAdapter getAdapter(Object source) {
        // ToutiaoAdBridge seeds this read, so within one accessor chain the getParent test and
        // this test use different helpers.
        int seed = ToutiaoAdBridge.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTATAdapter adapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Passes on seed <= 0, the opposite of getParent's seed > 0 rule. A chain
                        // getAdapter(getParent(this)) reaches an adapter only when both helpers'
                        // seeds fall on their passing sides.
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The cast needs a TTATAdapterLoadTask, as returned by getParent. The
                        // adapter field is read at this moment.
                        adapter = ((TTATAdapterLoadTask) source).adapter;
                        break;
                    case 239:
                        {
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
     * Returns index of source, a TTATAdapterPatchAdListener; it passes on seed >= 0 and gives 0 otherwise.
     */
    public static int getIndex(Object source) {
        // AdapterHelper seeds this read, shared as a source with getParent and the two listener
        // lookups but drawn by a separate call.
        int seed = AdapterHelper.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                int index;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A seed of 0 passes, so the stored index is returned. A seed of -1 goes
                        // to 239, and that pass's ad gets index 0.
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The cast needs a TTATAdapterPatchAdListener. onFeedAdLoad always passes
                        // this.
                        index = ((TTATAdapterPatchAdListener) source).index;
                        break;
                    case 239:
                        {
                            index = 0;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return index;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return index;
            }
            state = 1678;
        }
    }

    /**
     * Returns flag of source; it passes on seed >= 0 and gives false otherwise.
     */
    public static boolean getFlag(Object source) {
        // DirectlyContextProvider seeds this read, as it does getPlacementId.
        int seed = DirectlyContextProvider.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                boolean flag;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // When the test fails, the ad built in that pass gets false, even if this
                        // listener was built with true.
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The flag is read from the listener itself, so it is the value resolved
                        // by TTATAdapterLoadTask before the load started.
                        flag = ((TTATAdapterPatchAdListener) source).flag;
                        break;
                    case 239:
                        {
                            flag = false;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return flag;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return flag;
            }
            state = 1678;
        }
    }

    /**
     * Calls onAdLoadError(errorMessage, errorDetail), with both arguments cast to String and
     * listener cast to ATCustomLoadListener. It passes on seed <= 0 and does nothing otherwise.
     */
    public static void notifyLoadError(Object listener, Object errorMessage, Object errorDetail) {
        // ToutiaoAdBridge seeds this call. Its test is separate from the null test the caller made
        // on its listener.
        int seed = ToutiaoAdBridge.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Passes on zero and negative seeds. A positive seed goes 49, then 239,
                        // and returns without calling onAdLoadError.
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) errorMessage, (String) errorDetail);
                        // Breaking the switch leads to the plain return, so onAdLoadError runs at
                        // most once per call.
                        break;
                    case 239:
                        {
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
     * Returns bitmap of source; it passes on seed <= 0 and gives null otherwise.
     */
    public static Bitmap getBitmap(Object source) {
        // DirectlyByteUtil seeds this read, as it does getContext, but the sign rules differ: here
        // zero passes, there it does not.
        int seed = DirectlyByteUtil.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                Bitmap bitmap;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A positive seed goes to 239, and the ad built in that pass gets a null
                        // bitmap even if one was stored.
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The cast needs a TTATAdapterPatchAdListener. The bitmap handed to each
                        // ad is the same object, not a copy.
                        bitmap = ((TTATAdapterPatchAdListener) source).bitmap;
                        break;
                    case 239:
                        {
                            bitmap = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return bitmap;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return bitmap;
            }
            state = 1678;
        }
    }

    /**
     * Returns parent of source; it passes on seed > 0 and gives null otherwise. Every
     * getAdapter(getParent(this)) chain starts here.
     */
    public static TTATAdapterLoadTask getParent(Object source) {
        // AdapterHelper seeds this read. getContext(getParent(this)) also starts here, so this
        // test stands before the context read as well as every adapter read.
        int seed = AdapterHelper.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTATAdapterLoadTask parent;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Strictly positive: a seed of 0 goes to 239 and gives null as the parent
                        // for that chain.
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reads the task that created this listener. It is the only path from a
                        // callback back to the request's context and adapter.
                        parent = ((TTATAdapterPatchAdListener) source).parent;
                        break;
                    case 239:
                        {
                            parent = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return parent;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return parent;
            }
            state = 1678;
        }
    }

    /**
     * Listener lookup seeded from DirectlyContextProvider; it passes on seed >= 0. It supplies the
     * listener for the load error in onFeedAdLoad.
     */
    public static ATCustomLoadListener listenerForError(Object source) {
        // DirectlyContextProvider seeds this lookup. Its result is the listener notified in the
        // error block, apart from the one adapterListenerOf tested.
        int seed = DirectlyContextProvider.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A seed of 0 passes here, as it does in adapterListenerOf, though the two
                        // are separate calls.
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Read once per error report, just before notifyLoadError runs.
                        listener = TTATAdapter.getLoadListener((TTATAdapter) source);
                        break;
                    case 239:
                        {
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
     * SDK error path. AdApiBridge.errorCodeToString(errorCode) becomes the first argument and the SDK
     * message the detail. The walk starts at 49 and tests the listener. Non-null goes to 204,
     * which notifies and then falls through into the return at 239. Null goes straight to 239, so
     * the error is dropped.
     */
    @Override
    public final void onError(int errorCode, String message) {
        // Read once, before the walk. Only this result decides whether the error goes on.
        ATCustomLoadListener listener = lookupAdapterListener(getAdapter(getParent(this)));
        // Same start and mask as the accessors, so the first pass is case 49.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A non-null listener moves to 1709, which the next XOR turns into 204.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    // Breaking the switch reaches the assignment to 1678 rather than a return, so
                    // the method ends one pass later at 239.
                    break;
                case 204:
                    // This listener comes from resolveAdapterListener, a second lookup with its
                    // own seed test, not the one tested just above.
                    notifyLoadError(resolveAdapterListener(getAdapter(getParent(this))), AdApiBridge.errorCodeToString(errorCode), message);
                // Shared end of both paths. A notified error arrives here by falling out of case
                // 204 with no break.
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Success callback. The walk starts at 49 and tests list; null skips to the load-error block
     * after the switch. Case 204 checks emptiness with its own walk, which starts at 1740 ^ 0x6dd
     * = 17. An empty list goes to 1833 ^ 0x6dd = 500 and leaves through break l3 to the same error
     * block. A non-empty list goes to 1802 ^ 0x6dd = 471, which builds the ads.
     */
    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // The outer walk starts like the accessors: 1616 ^ 0x661 = 49.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                l3: switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A null list never reaches isEmpty. It takes break l2, then 1678 leads to
                        // 239, whose break leaves the switch into the error block.
                        if (list != null) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        {
                            // An empty result goes to the load error path below.
                            boolean empty = AdApiBridge.isEmpty(list);
                            // Mask 0x6dd. A non-empty list breaks at 17, and the assignment to
                            // 1802 after this switch sends it to 471.
                            int state1 = 1740;
                            while (true) {
                                state1 ^= 0x6dd;
                                switch (state1) {
                                    case 17:
                                        if (empty) {
                                            state1 = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        // Case 54 also leads to the assignment to 1802 and so to
                                        // the building step at 471.
                                        break;
                                    case 471:
                                        {
                                            // One TTATNativePatchAd per TTFeedAd, added in
                                            // iteration order.
                                            ArrayList nativeAds = new ArrayList<>();
                                            // For a list of two ads, the inner walk runs 239, 76,
                                            // 239, 76, 239, 45. That is two wraps and then one
                                            // report carrying a CustomNativeAd[2].
                                            Iterator iterator = AdapterHelper.iterator(list);
                                            l6: while (true) {
                                                // hasNext is read once per pass of l6, before the
                                                // inner walk, so case 239 tests the value for this
                                                // step.
                                                boolean hasNext = DirectlyByteUtil.hasNext(iterator);
                                                // 48767 ^ 0xbe90 = 239 tests hasNext. True goes to
                                                // 48860 ^ 0xbe90 = 76, which wraps the next ad;
                                                // false goes to 48829 ^ 0xbe90 = 45, which reports
                                                // the batch.
                                                int state2 = 48767;
                                                while (true) {
                                                    state2 ^= 0xbe90;
                                                    switch (state2) {
                                                        case 14:
                                                            break;
                                                        case 45:
                                                            {
                                                                // Looked up once, after the iterator is exhausted. A
                                                                // null result here drops the whole batch even when
                                                                // every ad was built.
                                                                ATCustomLoadListener listener = getAdapterListener(getAdapter(getParent(this)));
                                                                // 49666 ^ 0xc213 = 17 tests the listener. Non-null
                                                                // goes to 49759 ^ 0xc213 = 76 and reports. Null goes
                                                                // to 49728 ^ 0xc213 = 83 and returns without
                                                                // reporting, so the built ads are dropped.
                                                                int state3 = 49666;
                                                                while (true) {
                                                                    state3 ^= 0xc213;
                                                                    switch (state3) {
                                                                        case 17:
                                                                            if (listener != null) {
                                                                                state3 = 49759;
                                                                                continue;
                                                                            }
                                                                            break;
                                                                        case 50:
                                                                            break;
                                                                        case 76:
                                                                            {
                                                                                // The array is sized to the list; for example, three
                                                                                // ads give a CustomNativeAd[3].
                                                                                CustomNativeAd[] ads = (CustomNativeAd[]) MyOfferBridge.toArray(nativeAds,
                                                                                        new CustomNativeAd[DirectlyContextProvider.size(nativeAds)]);
                                                                                // The listener passed here is looked up again
                                                                                // through findAdapterListener, not the one tested
                                                                                // above.
                                                                                notifyCacheLoaded(findAdapterListener(getAdapter(getParent(this))),
                                                                                        ads);
                                                                                // Returns from onFeedAdLoad itself, so the error
                                                                                // block after the outer switch does not run after a
                                                                                // delivery.
                                                                                return;
                                                                            }
                                                                        case 83:
                                                                            // Ends the callback with neither onAdCacheLoaded nor
                                                                            // onAdLoadError called.
                                                                            return;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                    state3 = 49728;
                                                                }
                                                            }
                                                        // Case 45 returns on both its paths, so it never
                                                        // falls through into this case.
                                                        case 76:
                                                            {
                                                                // next is called only after hasNext returned true at
                                                                // 239, so the iterator is not read past its end
                                                                // here.
                                                                TTFeedAd ad = (TTFeedAd) AdapterHelper.next(iterator);
                                                                // Every ad gets the same flag, bitmap and index from
                                                                // this listener, while the context and placement id
                                                                // come from the parent and its adapter.
                                                                DirectlyContextProvider.add(nativeAds,
                                                                        new TTATNativePatchAd(getContext(getParent(this)),
                                                                        getPlacementId(getAdapter(getParent(this))), ad,
                                                                        getFlag(this), getBitmap(this), getIndex(this)));
                                                                // 48891 ^ 0xbf0c = 503, then 48922 ^ 0xbf0c = 22,
                                                                // which continues l6 to test hasNext again.
                                                                int state3 = 48891;
                                                                while (true) {
                                                                    state3 ^= 0xbf0c;
                                                                    switch (state3) {
                                                                        case 22:
                                                                            // continue l6 restarts the iteration, which reads
                                                                            // hasNext afresh before the next test at 239.
                                                                            continue l6;
                                                                        case 503:
                                                                            state3 = 48922;
                                                                            continue;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        case 239:
                                                            // false takes the break. The assignment to 48829
                                                            // after the switch then leads to 45, the report
                                                            // step.
                                                            if (hasNext) {
                                                                state2 = 48860;
                                                                continue;
                                                            }
                                                            break;
                                                        default:
                                                            continue;
                                                    }
                                                    state2 = 48829;
                                                }
                                            }
                                        }
                                    // Case 471 never falls into 500: the report path returns, and
                                    // the wrap path continues l6.
                                    case 500:
                                        {
                                            // 1864 ^ 0x759 = 17, then 48674 ^ 0x759 = 47483, which
                                            // breaks l3 out to the error block.
                                            int state2 = 1864;
                                            while (true) {
                                                state2 ^= 0x759;
                                                switch (state2) {
                                                    case 17:
                                                        state2 = 48674;
                                                        continue;
                                                    case 47483:
                                                        break l3;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        continue;
                                }
                                state1 = 1802;
                            }
                        }
                    // Reached for a null list after 1678. Its break leaves the switch into the
                    // error block below.
                    case 239:
                        break;
                    default:
                        continue;
                }
                // Load-error block, reached for a null or empty list. 49790 ^ 0xc28f = 241 tests
                // the listener. Non-null goes to 49883 ^ 0xc28f = 84 and reports; null goes to
                // 49852 ^ 0xc28f = 51 and returns without reporting.
                ATCustomLoadListener listener = adapterListenerOf(getAdapter(getParent(this)));
                int state1 = 49790;
                while (true) {
                    state1 ^= 0xc28f;
                    switch (state1) {
                        case 18:
                            break;
                        case 51:
                            return;
                        case 84:
                            // The detail text is decoded from all 17 entries of encodedChars, from
                            // offset 0 with length 17. The array length and this 17 must change
                            // together.
                            notifyLoadError(listenerForError(getAdapter(getParent(this))), MyOfferBridge.defaultMessage(),
                                    AdapterHelper.decodeString(getEncodedChars(), 0, 17, 1918));
                            // This return ends the callback right after onAdLoadError, so at most
                            // one report is made per call.
                            return;
                        case 241:
                            if (listener != null) {
                                state1 = 49883;
                                continue;
                            }
                            // A null listener breaks here, and the assignment to 49852 below leads
                            // to case 51.
                            break;
                        default:
                            continue;
                    }
                    state1 = 49852;
                }
            }
            // Runs only when l2 is left, which happens only for a null list at case 49. The next
            // pass then lands on 239.
            state = 1678;
        }
    }
}
