/*
 * Receives the reward video SDK's RewardVideoADListener callbacks for one
 * GDTATRewardedVideoAdapter and relays them to that adapter's load listener or rewarded video
 * event listener. Each callback gets the adapter through getAdapter, then chains a check helper, a
 * second helper that fetches the target listener again, and a notify helper that makes the call,
 * so an event is relayed only when every guard in that chain passes. The static helpers share one
 * shape: a state value starts at 1616, a switch on num ^ 1633 tests one guard, then either
 * performs one action or skips it before returning. onADShow registers the shown ad and onADClose
 * unregisters through the init manager from AdApiBridge.getInitManager().
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// Forwards GDT reward video callbacks to the adapter's load and event listeners.
// Each static helper only acts when its guard value passes; otherwise it returns null, false or nothing.
final class GDTATRewardedVideoAdListener implements RewardVideoADListener {
    /**
     * The adapter whose listeners receive the relayed callbacks; set once in the constructor and
     * read back through getAdapter by every callback except the first check in onError.
     */
    final GDTATRewardedVideoAdapter adapter;

    /**
     * Stores the adapter and does nothing else, so the instance needs no further setup before the
     * SDK starts calling it.
     */
    GDTATRewardedVideoAdListener(GDTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Check half of onReward(): returns the adapter's event listener when seed() is positive, else
     * null, and onReward() then relays nothing.
     */
    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        // Trace: 1616 ^ 1633 is 49, so the first pass tests the guard; 1709 ^ 1633 is 204 (fetch)
        // and 1678 ^ 1633 is 239 (return), so the loop ends after two or three passes and the
        // fetch runs at most once.
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            // No case matches other values, but only 1616, 1709 and 1678 are ever assigned to num,
            // so the loop cannot spin without reaching the return.
            switch (num ^ 1633) {
                case 49:
                    num = AdxSdkBridge.seed() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    // The cast throws ClassCastException if adapter is not a
                    // GDTATRewardedVideoAdapter, and that exception leaves the callback that
                    // called this helper.
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * listener is cast to the event listener only when token() is positive. Otherwise the method
     * returns without any call.
     */
    public static void notifyPlayStart(Object listener) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    // Same three states as the getters: 49 tests token(), 204 makes the call, 239
                    // returns.
                    num = CodeHelper.token() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Gives onADShow the tracking id for registerWithInitManager when token() is zero or more;
     * otherwise null is passed on as the id.
     */
    public static String readTrackingId(Object trackingInfo) {
        String str = null;
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = CodeHelper.token() >= 0 ? 1709 : 1678;
                    break;

                case 204:
                    // A null trackingInfo throws NullPointerException here, which the catch in
                    // onADShow absorbs, so registration is skipped but play start is still
                    // relayed.
                    str = ((TrackingInfo) trackingInfo).getTrackingId();
                    num = 1678;
                    break;

                case 239:
                    return str;
            }
        }
    }

    /**
     * Reads the adapter's rewardVideoAd field directly when offset() is zero or more; onADLoad and
     * onADShow call it several times, each call re-reading the field and re-testing the guard.
     */
    public static RewardVideoAD getRewardVideoAd(Object adapter) {
        int num = 1616;
        RewardVideoAD rewardVideoAD = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdapterHelper.offset() >= 0 ? 1709 : 1678;
                    break;

                case 204:
                    rewardVideoAD = ((GDTATRewardedVideoAdapter) adapter).rewardVideoAd;
                    num = 1678;
                    break;

                case 239:
                    return rewardVideoAD;
            }
        }
    }

    /**
     * Target half of the load relay in onADLoad: fetches the load listener handed to
     * notifyDataLoaded when key() is zero or more.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int num = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = DirectlyContextProvider.key() >= 0 ? 1709 : 1678;
                    break;

                case 204:
                    aTCustomLoadListener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return aTCustomLoadListener;
            }
        }
    }

    /**
     * Gives onADClick the listener it notifies, but only when mask() is zero or below; a positive
     * mask() yields null.
     */
    public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = DirectlyByteUtil.mask() > 0 ? 1678 : 1709;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * Supplies the load-error target in onError when seed() is zero or more.
     */
    public static ATCustomLoadListener getErrorLoadListener(Object adapter) {
        int num = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdxSdkBridge.seed() >= 0 ? 1709 : 1678;
                    break;

                case 204:
                    aTCustomLoadListener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return aTCustomLoadListener;
            }
        }
    }

    /**
     * Returns the adapter's TrackingInfo only when mask() is zero or below; onADShow passes the
     * result straight to readTrackingId.
     */
    public static TrackingInfo getAdapterTrackingInfo(Object adapter) {
        int num = 1616;
        TrackingInfo trackingInfo = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = DirectlyByteUtil.mask() <= 0 ? 1709 : 1678;
                    break;

                case 204:
                    trackingInfo = ((GDTATRewardedVideoAdapter) adapter).getTrackingInfo();
                    num = 1678;
                    break;

                case 239:
                    return trackingInfo;
            }
        }
    }

    /**
     * Calls onRewardedVideoAdPlayClicked once when sequence() is zero or more; a negative value
     * drops the click.
     */
    public static void notifyPlayClicked(Object listener) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdApiBridge.sequence() >= 0 ? 1709 : 1678;
                    break;

                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Target of notifyReward in onReward(); fetched when mask() is zero or below, separately from
     * the seed() test that gated the check.
     */
    public static CustomRewardedVideoEventListener getRewardEventListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = DirectlyByteUtil.mask() <= 0 ? 1709 : 1678;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * Fetched in onADShow as the target of notifyPlayStart, only when offset() is positive.
     */
    public static CustomRewardedVideoEventListener getPlayStartListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdapterHelper.offset() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * Calls onRewardedVideoAdPlayEnd when sequence() is positive; zero or below drops the end
     * event.
     */
    public static void notifyPlayEnd(Object listener) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdApiBridge.sequence() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Target of notifyClosed in onADClose, fetched when seed() is zero or more.
     */
    public static CustomRewardedVideoEventListener getCloseListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdxSdkBridge.seed() >= 0 ? 1709 : 1678;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * unregisterAd() runs only for a positive sequence(), so with zero or below the manager is left as
     * it is.
     */
    public static void unregisterWithInitManager(Object manager) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdApiBridge.sequence() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    ((GDTATInitManager) manager).unregisterAd();
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Returns false when the guard fails, so onADLoad then skips attaching the download confirm listener.
     */
    public static boolean isDownloadConfirm(Object adapter) {
        int num = 1616;
        boolean downloadConfirm = false;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    // The guard passes for mask() zero or below, leaving the adapter's own flag to
                    // decide.
                    num = DirectlyByteUtil.mask() <= 0 ? 1709 : 1678;
                    break;

                case 204:
                    downloadConfirm = GDTATRewardedVideoAdapter.isDownloadConfirm((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return downloadConfirm;
            }
        }
    }

    /**
     * Check half of the relay in onADLoad: returns the load listener unless seed() is negative.
     */
    public static ATCustomLoadListener getAdLoadListener(Object adapter) {
        int num = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdxSdkBridge.seed() < 0 ? 1678 : 1709;
                    break;

                case 204:
                    aTCustomLoadListener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return aTCustomLoadListener;
            }
        }
    }

    /**
     * Registers the shown ad with the manager under its tracking id when token() is positive;
     * adRef must be a WeakReference, so this entry alone does not keep the ad object reachable.
     */
    public static void registerWithInitManager(Object manager, Object trackingId, Object adRef) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = CodeHelper.token() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    ((GDTATInitManager) manager).registerAd((String) trackingId, (WeakReference) adRef);
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Check half of onReward(Map): fetches the event listener only when sequence() is positive.
     */
    public static CustomRewardedVideoEventListener getRewardMapCheckListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdApiBridge.sequence() <= 0 ? 1678 : 1709;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * Calls onRewardedVideoAdClosed only when salt() is negative; zero or above leaves the close
     * unreported even after the checks in onADClose passed.
     */
    public static void notifyClosed(Object listener) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = ToutiaoAdBridge.salt() < 0 ? 1709 : 1678;
                    break;

                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Stores values in the adapter's networkInfoMap field when seed() is positive and returns it;
     * otherwise the field is left as it is and null comes back. onADLoad ignores the result and
     * reads the map again with getNetworkInfoMap.
     */
    public static Map setNetworkInfoMap(Object adapter, Object values) {
        int num = 1616;
        Map map = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdxSdkBridge.seed() <= 0 ? 1678 : 1709;
                    break;

                case 204:
                    // The chained assignment stores the map and yields the same reference as the
                    // result.
                    map = ((GDTATRewardedVideoAdapter) adapter).networkInfoMap = (Map) values;
                    num = 1678;
                    break;

                case 239:
                    return map;
            }
        }
    }

    /**
     * Reads the adapter field back from a listener instance when token() is zero or more, else
     * returns null; the callbacks use this instead of reading the field directly.
     */
    public static GDTATRewardedVideoAdapter getAdapter(Object adListener) {
        int num = 1616;
        GDTATRewardedVideoAdapter adapter = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = CodeHelper.token() >= 0 ? 1709 : 1678;
                    break;

                case 204:
                    adapter = ((GDTATRewardedVideoAdListener) adListener).adapter;
                    num = 1678;
                    break;

                case 239:
                    return adapter;
            }
        }
    }

    /**
     * Check half of onADClose, passing only when key() is positive.
     */
    public static CustomRewardedVideoEventListener getCloseCheckListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = DirectlyContextProvider.key() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * Check half of onADClick: returns the event listener unless token() is negative.
     */
    public static CustomRewardedVideoEventListener getClickCheckListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = CodeHelper.token() < 0 ? 1678 : 1709;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * Target of notifyCacheLoaded in onVideoCached, fetched only when offset() is positive.
     */
    public static ATCustomLoadListener getCacheLoadListener(Object adapter) {
        int num = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdapterHelper.offset() <= 0 ? 1678 : 1709;
                    break;

                case 204:
                    aTCustomLoadListener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return aTCustomLoadListener;
            }
        }
    }

    /**
     * Calls onAdDataLoaded when key() is positive; zero or below drops the loaded signal.
     */
    public static void notifyDataLoaded(Object listener) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = DirectlyContextProvider.key() <= 0 ? 1678 : 1709;
                    break;

                case 204:
                    ((ATCustomLoadListener) listener).onAdDataLoaded();
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Check half of onVideoCached; passes when salt() is zero or below.
     */
    public static ATCustomLoadListener getCacheCheckListener(Object adapter) {
        int num = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = ToutiaoAdBridge.salt() > 0 ? 1678 : 1709;
                    break;

                case 204:
                    aTCustomLoadListener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return aTCustomLoadListener;
            }
        }
    }

    /**
     * Check half of onADShow, passing only when token() is positive.
     */
    public static CustomRewardedVideoEventListener getShowCheckListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = CodeHelper.token() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * Target of notifyReward in onReward(Map), fetched when seed() is positive.
     */
    public static CustomRewardedVideoEventListener getRewardMapTarget(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdxSdkBridge.seed() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * ads must be a BaseAd array. With key() zero or below, onAdCacheLoaded is not called.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = DirectlyContextProvider.key() > 0 ? 1709 : 1678;
                    break;

                case 204:
                    ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Target of notifyPlayEnd in onVideoComplete; returns the event listener unless offset() is
     * negative.
     */
    public static CustomRewardedVideoEventListener getVideoCompleteTarget(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdapterHelper.offset() < 0 ? 1678 : 1709;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    /**
     * Check half of the load-error path in onError; passes when mask() is zero or below.
     */
    public static ATCustomLoadListener getErrorCheckListener(Object adapter) {
        int num = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = DirectlyByteUtil.mask() > 0 ? 1678 : 1709;
                    break;

                case 204:
                    aTCustomLoadListener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return aTCustomLoadListener;
            }
        }
    }

    /**
     * Reads the adapter's network info map through its static getter when salt() is zero or below;
     * otherwise null, which onADLoad treats as a missing map.
     */
    public static Map getNetworkInfoMap(Object adapter) {
        int num = 1616;
        Map map = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = ToutiaoAdBridge.salt() <= 0 ? 1709 : 1678;
                    break;

                case 204:
                    map = GDTATRewardedVideoAdapter.getNetworkInfoMap((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return map;
            }
        }
    }

    /**
     * errorCode is the error code text and errorMsg is the message, both cast to String. With a negative
     * offset() nothing is reported.
     */
    public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdapterHelper.offset() < 0 ? 1678 : 1709;
                    break;

                case 204:
                    ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Calls onReward on the listener unless sequence() is negative; both reward callbacks end
     * here.
     */
    public static void notifyReward(Object listener) {
        int num = 1616;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdApiBridge.sequence() < 0 ? 1678 : 1709;
                    break;

                case 204:
                    ((CustomRewardedVideoEventListener) listener).onReward();
                    num = 1678;
                    break;

                case 239:
                    return;
            }
        }
    }

    /**
     * Check half of onVideoComplete; returns the event listener unless offset() is negative.
     */
    public static CustomRewardedVideoEventListener getVideoCompleteListener(Object adapter) {
        int num = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            switch (num ^ 1633) {
                case 49:
                    num = AdapterHelper.offset() < 0 ? 1678 : 1709;
                    break;

                case 204:
                    customRewardedVideoEventListener = GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
                    num = 1678;
                    break;

                case 239:
                    return customRewardedVideoEventListener;
            }
        }
    }

    @Override
    public final void onADClick() {
        // The first fetch only decides whether to relay; the notified listener is fetched again
        // through getClickListener. Worked case: token() 0, mask() 0 and sequence() 0 pass all
        // three guards and the click is relayed.
        CustomRewardedVideoEventListener listener = getClickCheckListener(getAdapter(this));
        if (listener != null) {
            notifyPlayClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onADClose() {
        // The shown ads are dropped from the init manager before the close is forwarded, whether or not an event
        // listener exists.
        unregisterWithInitManager(AdApiBridge.getInitManager());
        // The close is relayed only when key() is positive for the check, seed() is zero or more
        // for the target and salt() is negative for the call.
        CustomRewardedVideoEventListener listener = getCloseCheckListener(getAdapter(this));
        if (listener != null) {
            notifyClosed(getCloseListener(getAdapter(this)));
        }
    }

    /**
     * Exposure is not relayed; play start comes from onADShow instead.
     */
    @Override
    public final void onADExpose() {
    }

    @Override
    public final void onADLoad() {
        // Any Throwable from reading or merging the extra info is printed and swallowed, so the
        // download confirm step and the data loaded relay still run.
        try {
            // merge the ad's extra info into the adapter's network info map
            Map map = AdapterHelper.getExtraInfo(getRewardVideoAd(getAdapter(this)));
            if (map != null) {
                // A new HashMap is made only when the adapter has none, so entries already there
                // are not thrown away before the merge.
                if (getNetworkInfoMap(getAdapter(this)) == null) {
                    setNetworkInfoMap(getAdapter(this), new HashMap<>());
                }
                MapHelper.putAll(getNetworkInfoMap(getAdapter(this)), map);
            }
        } catch (Throwable e1) {
            AdApiBridge.printStackTrace(e1);
        }
        // The download confirm listener is attached only when the ad object exists and the adapter
        // has the download confirm on. Data loaded is still reported below in either case.
        RewardVideoAD ad = getRewardVideoAd(getAdapter(this));
        if (ad != null) {
            if (isDownloadConfirm(getAdapter(this))) {
                // Hands this listener instance to the new confirm listener, which is then attached
                // to the same ad object just checked for null.
                AdapterHelper.attachListener(getRewardVideoAd(getAdapter(this)),
                        new GDTATRewardedVideoDownloadConfirmListener(this));
            }
        }
        // Load relay: getAdLoadListener checks, getLoadListener supplies the target,
        // notifyDataLoaded makes the call, each behind its own guard.
        ATCustomLoadListener listener = getAdLoadListener(getAdapter(this));
        if (listener != null) {
            notifyDataLoaded(getLoadListener(getAdapter(this)));
        }
    }

    @Override
    public final void onADShow() {
        try {
            // Worked case: with mask() positive and token() zero or more, getAdapterTrackingInfo
            // returns null, readTrackingId calls getTrackingId on null, and the catch below skips
            // registration. The WeakReference wraps whatever getRewardVideoAd returns, null
            // included.
            registerWithInitManager(AdApiBridge.getInitManager(), readTrackingId(getAdapterTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getRewardVideoAd(getAdapter(this))));
        } catch (Throwable e1) {
            // ignored, the show callback is still forwarded
        }
        // Play start is relayed after the registration attempt, guarded by token() for the check,
        // offset() for the target and token() again for the call.
        CustomRewardedVideoEventListener listener = getShowCheckListener(getAdapter(this));
        if (listener != null) {
            notifyPlayStart(getPlayStartListener(getAdapter(this)));
        }
    }

    @Override
    public final void onError(AdError adError) {
        // Once shown (the host's event listener is set), an error is a play failure.
        CustomRewardedVideoEventListener shown = GDTATRewardedVideoAdapter.getEventListener(adapter);
        if (shown != null) {
            // The code goes through AdApiBridge.getErrorCode and GDTAdApiBridge.toStringValue, the
            // message through ToutiaoAdBridge.getErrorMessage. This path reads the field and
            // getter with no guard, and the return means a non-null event listener keeps the
            // load-error path from running.
            shown.onRewardedVideoAdPlayFailed(GDTAdApiBridge.toStringValue(AdApiBridge.getErrorCode(adError)), ToutiaoAdBridge.getErrorMessage(adError));
            return;
        }
        ATCustomLoadListener listener = getErrorCheckListener(getAdapter(this));
        if (listener != null) {
            ATCustomLoadListener errorListener = getErrorLoadListener(getAdapter(this));
            // The code is appended to a StringBuilder and turned into text with builderToString
            // before reaching notifyLoadError, whose guard needs offset() not negative.
            StringBuilder builder = new StringBuilder();
            ToutiaoAdBridge.append(builder, AdApiBridge.getErrorCode(adError));
            notifyLoadError(errorListener, ToutiaoAdBridge.builderToString(builder),
                    ToutiaoAdBridge.getErrorMessage(adError));
        }
    }

    /**
     * Relayed when seed() is positive for the check and mask() is zero or below for the target,
     * then sequence() not negative for the call.
     */
    public final void onReward() {
        CustomRewardedVideoEventListener listener = getRewardListener(getAdapter(this));
        if (listener != null) {
            notifyReward(getRewardEventListener(getAdapter(this)));
        }
    }

    @Override
    public final void onReward(Map<String, Object> map) {
        // The map argument is not read; the reward goes the same way as in onReward(), with
        // sequence() positive for the check and seed() positive for the target.
        CustomRewardedVideoEventListener listener = getRewardMapCheckListener(getAdapter(this));
        if (listener != null) {
            notifyReward(getRewardMapTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoCached() {
        // Checks with salt() zero or below, fetches the target when offset() is positive and calls
        // only when key() is positive.
        ATCustomLoadListener listener = getCacheCheckListener(getAdapter(this));
        if (listener != null) {
            notifyCacheLoaded(getCacheLoadListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onVideoComplete() {
        // Both helpers test that offset() is not negative, so they pass or fail together unless
        // offset() changes between the calls; the call then needs sequence() positive.
        CustomRewardedVideoEventListener listener = getVideoCompleteListener(getAdapter(this));
        if (listener != null) {
            notifyPlayEnd(getVideoCompleteTarget(getAdapter(this)));
        }
    }
}
