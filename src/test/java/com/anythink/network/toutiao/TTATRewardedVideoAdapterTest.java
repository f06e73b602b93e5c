package com.anythink.network.toutiao;

import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TTATRewardedVideoAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls calls = new Calls();
    private final TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();

    private void load(String slotId) {
        Map<String, Object> server = new HashMap<String, Object>();
        server.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 0, 6, 2641), "app-1001");
        server.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 6, 7, 2414), slotId);
        adapter.internalLoad(activity, server, new HashMap<String, Object>(), calls.of(ATCustomLoadListener.class));
        Calls.idle();
    }

    @Test
    public void loadsShowsAndRewardsOnce() {
        load("reward-1");
        adapter.internalShow(activity, calls.of(CustomRewardedVideoEventListener.class));
        Calls.idle();
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd",
                "onReward", "onRewardedVideoAdClosed"), calls.names);
        // The slot's media extra info reaches the host's network info.
        assertEquals("reward-1", adapter.getNetworkInfoMap().get("code_id"));
    }

    @Test
    public void rewardIsSentOncePerShowAndPlayFailureCarriesTheCodesMessage() {
        load("reward-2");
        adapter.internalShow(activity, calls.of(CustomRewardedVideoEventListener.class));
        Calls.idle();
        TTATRewardedVideoListener listener = new TTATRewardedVideoListener(adapter);
        listener.onRewardVerify(true, 1, "coin", 0, "");
        listener.onVideoError();
        TTATRewardedVideoAdapter$4 again = new TTATRewardedVideoAdapter$4(adapter);
        again.onAdShow();
        again.onRewardVerify(true, 1, "coin", 0, "");
        again.onRewardVerify(true, 1, "coin", 0, "");
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(calls.count("onReward"),
                calls.count("onRewardedVideoAdAgainPlayStart"), calls.count("onAgainReward")));
        assertEquals(AdxSdkBridge.decodeChars(TTATRewardedVideoListener.getEncoded(), 32, 19, 2731),
                calls.args("onRewardedVideoAdPlayFailed")[1]);
    }

    @Test
    public void missingSlotIdGivesTheIdError() {
        load("");
        assertEquals(Arrays.asList("", AdxSdkBridge.decodeChars(TTATInterstitialAdapter.getEncodedStrings(), 74, 27, 2253)),
                Arrays.asList(calls.args("onAdLoadError")));
    }
}
