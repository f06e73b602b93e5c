/*
 * Loads and shows TTATRewardedVideoAdapter as the host does, with one adapter and one recorder per
 * test, so repeated loads and shows in a test add to the same list. The local settings carry an ad
 * count. With a count of 1, the show plays once and rewards once. With a count of 2, it plays a
 * second time with again callbacks and an again reward before a single close. Showing an ad that
 * was already shown must fail with the listener's message.
 */
package com.anythink.network.toutiao;

import android.app.Activity;

import com.anythink.china.api.CustomAdapterDownloadListener;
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
    /**
     * One adapter per test instance, so several loads in the same test reuse it.
     */
    private final TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();

    /** Loads as the host does; the local settings may ask for a count of ads. */
    private void load(String slotId, String adCount) {
        Map<String, Object> server = new HashMap<String, Object>();
        server.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 0, 6, 2641), "app-1001");
        server.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 6, 7, 2414), slotId);
        Map<String, Object> local = new HashMap<String, Object>();
        // The ad count key is decoded from the request task's table, and its value is passed as a
        // string, not a number.
        local.put(AdxSdkBridge.decodeChars(TTATRewardedVideoRequestTask.getEncodedTable(), 45, 14, 2483), adCount);
        adapter.internalLoad(activity, server, local, calls.of(ATCustomLoadListener.class));
        Calls.idle();
    }

    private void show() {
        adapter.internalShow(activity, calls.of(CustomRewardedVideoEventListener.class));
        Calls.idle();
    }

    @Test
    public void loadsShowsRewardsAndDownloadsTheAdsApp() {
        adapter.setDownloadListener(calls.of(CustomAdapterDownloadListener.class));
        load("reward-1", "1");
        show();
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked",
                "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed", "onDownloadStart", "onDownloadUpdate",
                "onDownloadFinish", "onInstalled"), calls.names);
        // The slot's media extra info reaches the host's network info.
        assertEquals("reward-1", adapter.getNetworkInfoMap().get("code_id"));
    }

    @Test
    public void aSecondAdOfTheLoadPlaysAgainWithItsOwnReward() {
        load("reward-2", "2");
        show();
        // Names from index 2 onward, after the two load callbacks; close comes only once, after
        // both plays.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdAgainPlayStart", "onRewardedVideoAdAgainPlayClicked", "onRewardedVideoAdAgainPlayEnd", "onAgainReward",
                "onRewardedVideoAdClosed"), calls.names.subList(2, calls.names.size()));
    }

    @Test
    public void eachShowPaysItsRewardAndAShownAdFailsWithTheCodesMessage() {
        load("reward-3", "1");
        show();
        // A second load comes before the second show. The third show has no fresh load and must
        // fail.
        load("reward-3", "1");
        show();
        show();
        // Two successful shows give two onReward calls; the failure's second argument is the
        // message decoded from TTATRewardedVideoListener at offset 32.
        assertEquals(2, calls.count("onReward"));
        assertEquals(AdxSdkBridge.decodeChars(TTATRewardedVideoListener.getEncoded(), 32, 19, 2731),
                calls.args("onRewardedVideoAdPlayFailed")[1]);
    }
}
