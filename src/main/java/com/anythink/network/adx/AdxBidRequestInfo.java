package com.anythink.network.adx;

// Bid request info of an adx unit, as its two callers (AdxSdkBridge.fillSplashData, gdt AdApiBridge.fillVideoData)
// use it: each fills in its format's data.
public class AdxBidRequestInfo {

    public void fillSplashData() {
    }

    public void fillVideoData() {
    }
}
