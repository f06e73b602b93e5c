package com.anythink.network.myoffer;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

/** Own-offer interstitial as its one caller (ToutiaoAdBridge.isInterstitialReady) sees it: isAdReady() of the host's interstitial adapter. */
public abstract class MyOfferATInterstitialAdapter extends CustomInterstitialAdapter {
}
