/*
 * Receives the ad SDK's rewarded-video load callbacks and forwards them to the adapter's load
 * listener. Errors pass on a string made from the code, plus the message. The cached callback
 * stores the ad on the adapter and merges its network info into the adapter's map. It then reports
 * a cache load. Every forward checks for a null listener, and any Throwable goes to
 * ErrorHandler.handle so it does not escape the SDK callback.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.ErrorHandler;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardedVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoLoadListener(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        try {
            // The listener is read once for the null check and fetched again for the call.
            ATCustomLoadListener listener = TTATRewardedVideoAdapter.getLoadListener(adapter);
            if (listener != null) {
                TTATRewardedVideoAdapter.getLoadListener(adapter).onAdLoadError(AdApiBridge.errorCodeToString(code), message);
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }

    /**
     * This no-argument overload does nothing; only the overload that receives the ad acts.
     */
    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        // The ad is stored first because the next step reads it back through the adapter's getter.
        adapter.rewardVideoAd = ad;
        try {
            Map obtainNetworkInfo = AdApiBridge.getNetworkInfo(
                    TTATRewardedVideoAdapter.getRewardVideoAd(adapter));
            if (obtainNetworkInfo != null) {
                Map networkInfo = TTATRewardedVideoAdapter.getNetworkInfo(
                        adapter);
                if (networkInfo == null) {
                    // The map is created only when absent, so the merge always has a non-null
                    // target.
                    adapter.networkInfo = new HashMap(3);
                }
                AdApiBridge.mergeNetworkInfo(
                        TTATRewardedVideoAdapter.getNetworkInfo(
                                adapter), obtainNetworkInfo);
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
        // A separate try block means a failure while gathering network info still lets the
        // cache-loaded notice fire.
        try {
            ATCustomLoadListener listener = TTATRewardedVideoAdapter.getLoadListener(adapter);
            if (listener != null) {
                // An empty array is passed, so no BaseAd objects reach the listener.
                TTATRewardedVideoAdapter.getLoadListener(adapter)
                        .onAdCacheLoaded(new BaseAd[0]);
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        try {
            ATCustomLoadListener listener = TTATRewardedVideoAdapter.getLoadListener(adapter);
            if (listener != null) {
                TTATRewardedVideoAdapter.getLoadListener(adapter)
                        .onAdDataLoaded();
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }
}
