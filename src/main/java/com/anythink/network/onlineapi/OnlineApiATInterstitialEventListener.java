/*
 * Forwards the inner interstitial's show-time callbacks to the adapter's impression listener:
 * show, click, close, deeplink, and video start, end and error. Each event is skipped while that
 * listener is null, and the reward callback forwards nothing.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.f.e;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

/**
 * Forwards the interstitial's show-time events to the adapter's CustomInterstitialEventListener.
 */
final class OnlineApiATInterstitialEventListener implements e {
    final OnlineApiATInterstitialAdapter adapter;

    OnlineApiATInterstitialEventListener(OnlineApiATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Fetches the listener from the adapter on every call instead of caching it, so each event
     * sees whatever listener the adapter holds at that moment. Each handler calls this twice, once
     * for the null check and once to forward.
     */
    CustomInterstitialEventListener listener() {
        return OnlineApiATInterstitialAdapter.getImpressListener(adapter);
    }

    @Override
    public final void onAdShow() {
        if (listener() != null) listener().onInterstitialAdShow();
    }

    @Override
    public final void onAdClick() {
        if (listener() != null) listener().onInterstitialAdClicked();
    }

    @Override
    public final void onAdClosed() {
        if (listener() != null) listener().onInterstitialAdClose();
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        if (listener() != null) listener().onDeeplinkCallback(success);
    }

    /** No reward event is forwarded. */
    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onVideoAdPlayStart() {
        if (listener() != null) listener().onInterstitialAdVideoStart();
    }

    @Override
    public final void onVideoAdPlayEnd() {
        if (listener() != null) listener().onInterstitialAdVideoEnd();
    }

    @Override
    public final void onVideoShowFailed(com.anythink.basead.c.e error) {
        // Passes the results of error.a() and error.b(), in that order, as the two arguments of
        // onInterstitialAdVideoError.
        if (listener() != null) listener().onInterstitialAdVideoError(error.a(), error.b());
    }
}
