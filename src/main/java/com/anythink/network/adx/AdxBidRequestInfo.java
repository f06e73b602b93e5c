package com.anythink.network.adx;

import com.anythink.core.api.ATBidRequestInfo;

import org.json.JSONObject;

// Bid request info of an adx unit; the splash and video bridges fill it for their format.
public class AdxBidRequestInfo extends ATBidRequestInfo {
    final JSONObject requestJson = new JSONObject();
    boolean splash;
    boolean video;

    public void fillSplashData() {
        splash = true;
    }

    public void fillVideoData() {
        video = true;
    }

    @Override
    public JSONObject toRequestJSONObject() {
        return requestJson;
    }
}
