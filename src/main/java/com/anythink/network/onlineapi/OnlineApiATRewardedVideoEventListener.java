/*
 * Relays show-time events from the engine's ad object to the rewarded-video event listener held by
 * the adapter. Each callback fetches that listener again through the adapter's static
 * getImpressionListener accessor and skips the call when it is null. A listener set on the adapter
 * after this object is built is therefore still reached. Every engine event except onAdShow maps
 * to one listener method, with the failure object split into two values.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.f.e;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Forwards the rewarded ad's show-time events to the adapter's CustomRewardedVideoEventListener.
 */
final class OnlineApiATRewardedVideoEventListener implements e {
    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiATRewardedVideoEventListener(OnlineApiATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The listener is read on each call rather than stored, so it always reflects the adapter's
     * current field.
     */
    CustomRewardedVideoEventListener listener() {
        return OnlineApiATRewardedVideoAdapter.getImpressionListener(adapter);
    }

    /** The host learns of the show from the play start. */
    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onAdClick() {
        if (listener() != null) listener().onRewardedVideoAdPlayClicked();
    }

    @Override
    public final void onAdClosed() {
        if (listener() != null) listener().onRewardedVideoAdClosed();
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        if (listener() != null) listener().onDeeplinkCallback(success);
    }

    @Override
    public final void onRewarded() {
        if (listener() != null) listener().onReward();
    }

    @Override
    public final void onVideoAdPlayStart() {
        if (listener() != null) listener().onRewardedVideoAdPlayStart();
    }

    @Override
    public final void onVideoAdPlayEnd() {
        if (listener() != null) listener().onRewardedVideoAdPlayEnd();
    }

    @Override
    public final void onVideoShowFailed(com.anythink.basead.c.e error) {
        // The error's a() and b() values become the two arguments; a null error throws here
        // whenever a listener is set.
        if (listener() != null) listener().onRewardedVideoAdPlayFailed(error.a(), error.b());
    }
}
