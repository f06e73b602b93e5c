/*
 * Exercises the online-API adapters for the native, interstitial, rewarded-video and splash
 * formats through the host's entry points. Each adapter is loaded with settings holding a
 * placement id and a j config, and its load callbacks and show events go into two shared Calls
 * recorders. A native load must hand back one OnlineApiATNativeAd. The full-screen and splash
 * adapters must report data loaded, then cache loaded, play a fixed event sequence on show, and
 * stop being ready after destory. An error that an f object reports directly must reach every
 * adapter's load listener with the same two values.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.basead.b_2;
import com.anythink.basead.c.e;
import com.anythink.basead.e.f;
import com.anythink.basead.f.d;
import com.anythink.basead.ui.OwnNativeAdView;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.e.j;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit makes a fresh test instance for each test, so both recorders start empty in every
     * test. Within one test, load collects the load callbacks of every adapter in turn, which the
     * count of four relies on.
     */
    private final Calls load = new Calls();
    private final Calls events = new Calls();

    /** Server settings as the host hands them: the placement id and the unit config of its ad engine. */
    private static Map<String, Object> settings(String placementId, String offerId) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Both keys are decoded from OnlineApiATAdapter's own table with fixed offset, length and
        // key arguments instead of being written as literals, so changing that table or these
        // numbers affects every test here.
        map.put(CodeHelper.decode(OnlineApiATAdapter.encodedTable(), 20, 7, 346), placementId);
        // The second entry holds a j object, not a string, built from the same placement id and
        // the offer id.
        map.put(CodeHelper.decode(OnlineApiATAdapter.encodedTable(), 27, 13, 1784), new j(placementId, offerId));
        return map;
    }

    private void load(ATBaseAdAdapter adapter, Map<String, Object> settings) {
        // Local settings are always an empty map here, and every adapter reports to the same load
        // recorder.
        adapter.internalLoad(activity, settings, new HashMap<String, Object>(), load.of(ATCustomLoadListener.class));
    }

    @Test
    public void nativeAdsComeOutAsOnlineApiATNativeAdThatRenderAndReportEvents() {
        OnlineApiATAdapter adapter = new OnlineApiATAdapter();
        load(adapter, settings("slot-42", "offer-7"));
        assertEquals("slot-42", adapter.getNetworkPlacementId());
        // args gives the arguments of the recorded onAdCacheLoaded call; its first argument is the
        // BaseAd array, and the native case expects exactly one element in it.
        BaseAd[] ads = (BaseAd[]) load.args("onAdCacheLoaded")[0];
        OnlineApiATNativeAd ad = (OnlineApiATNativeAd) ads[0];
        assertEquals(1, ads.length);
        // Title, description and call to action must equal nativeAd's b, c and d, in that order.
        assertArrayEquals(new String[]{ad.nativeAd.b(), ad.nativeAd.c(), ad.nativeAd.d()},
                new String[]{ad.getTitle(), ad.getDescriptionText(), ad.getCallToActionText()});
        assertNotNull(ad.getAdMediaView());
        assertTrue(ad.getCustomAdContainer() instanceof OwnNativeAdView);
        ad.setNativeEventListener(events.of(CustomNativeEventListener.class));
        View view = new View(activity);
        ad.prepare(view, new FrameLayout.LayoutParams(-1, -1));
        view.performClick();
        // After clear(view), the second click must not be reported, so the list ends with one
        // onAdClicked.
        ad.clear(view);
        view.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events.names);
    }

    @Test
    public void engineErrorReachesTheHostAsLoadErrorFromEachAdapter() {
        Calls engine = new Calls();
        // Built with an empty offer id and given a d listener, the f object must report
        // onNativeAdLoadError; its e argument supplies the a and b values the adapters have to
        // pass on.
        new f(activity, com.anythink.basead.e.b_2.a.b, new j("slot-42", "")).a(engine.of(d.class));
        e error = (e) engine.args("onNativeAdLoadError")[0];
        ATBaseAdAdapter[] adapters = {new OnlineApiATAdapter(), new OnlineApiATInterstitialAdapter(),
                new OnlineApiATRewardedVideoAdapter(), new OnlineApiATSplashAdapter()};
        for (ATBaseAdAdapter adapter : adapters) {
            // Each adapter gets the same empty offer id and must forward the error's a and b as
            // the two arguments of its onAdLoadError.
            load(adapter, settings("slot-42", ""));
            assertArrayEquals(new Object[]{error.a(), error.b()}, load.args("onAdLoadError"));
        }
        // Four adapters and four recorded names, so each failed load produced exactly one callback
        // and nothing else.
        assertEquals(4, load.names.size());
        // A show after the failed load: the engine answers with its error, not a session.
        ((OnlineApiATInterstitialAdapter) adapters[1]).internalShow(activity, events.of(CustomInterstitialEventListener.class));
        ((OnlineApiATRewardedVideoAdapter) adapters[2]).internalShow(activity, events.of(CustomRewardedVideoEventListener.class));
        // Only the two full-screen adapters are shown. The interstitial's video error carries the
        // same a and b as the load error.
        assertEquals(Arrays.asList("onInterstitialAdVideoError", "onRewardedVideoAdPlayFailed"), events.names);
        assertArrayEquals(new Object[]{error.a(), error.b()}, events.args("onInterstitialAdVideoError"));
    }

    @Test
    public void interstitialLoadsWithItsConfigAndShowsThroughTheHostsListener() {
        OnlineApiATInterstitialAdapter adapter = new OnlineApiATInterstitialAdapter();
        Map<String, Object> settings = settings("slot-43", "offer-8");
        // initNetworkObjectByPlacementId runs before the two extra settings are added and must
        // return true even with a null third argument.
        assertTrue(adapter.initNetworkObjectByPlacementId(activity, settings, null));
        // Two more keys are decoded from the adapter's short data through two different helpers
        // and set to "1" and "2" before the load.
        settings.put(AdapterHelper.decode(OnlineApiATInterstitialAdapter.getShortData(), 7, 3, 3167), "1");
        settings.put(AdxSdkBridge.decode(OnlineApiATInterstitialAdapter.getShortData(), 10, 5, 2673), "2");
        load(adapter, settings);
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.names);
        assertEquals("slot-43", adapter.getNetworkPlacementId());
        assertTrue(adapter.isAdReady());
        // The network info map must equal what b_2.a returns for the adapter's ad field.
        assertEquals(b_2.a(adapter.ad), adapter.getNetworkInfoMap());
        adapter.internalShow(activity, events.of(CustomInterstitialEventListener.class));
        // One internalShow call records the whole sequence from show to close, with no user step
        // or idle in between.
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events.names);
        adapter.destory();
        assertFalse(adapter.isAdReady());
        // A show after destory finds no ad object and reports nothing.
        adapter.internalShow(activity, events.of(CustomInterstitialEventListener.class));
        assertEquals(5, events.names.size());
    }

    @Test
    public void rewardedVideoLoadsAndShowsWithTheReward() {
        OnlineApiATRewardedVideoAdapter adapter = new OnlineApiATRewardedVideoAdapter();
        load(adapter, settings("slot-44", "offer-9"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.names);
        assertTrue(adapter.isAdReady());
        assertEquals(b_2.a(adapter.b), adapter.getNetworkInfoMap());
        adapter.internalShow(activity, events.of(CustomRewardedVideoEventListener.class));
        // Here the reward falls between the click and the end, and close comes last.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onReward",
                "onRewardedVideoAdPlayEnd", "onRewardedVideoAdClosed"), events.names);
        adapter.destory();
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void splashLoadsAndShowsInTheHostsContainer() {
        OnlineApiATSplashAdapter adapter = new OnlineApiATSplashAdapter();
        load(adapter, settings("slot-45", "offer-10"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.names);
        assertTrue(adapter.isAdReady());
        // For the splash adapter, the field passed to b_2.a is onlineApiAd.
        assertEquals(b_2.a(adapter.onlineApiAd), adapter.getNetworkInfoMap());
        FrameLayout container = new FrameLayout(activity);
        // The splash places its view in the given container; the test clicks the container's first
        // child and then closes it with Calls.close.
        adapter.internalShow(activity, container, events.of(CustomSplashEventListener.class));
        container.getChildAt(0).performClick();
        Calls.close(container);
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), events.names);
        // onSplashAdDismiss is called with a single argument, the integer 1.
        assertArrayEquals(new Object[]{1}, events.args("onSplashAdDismiss"));
    }
}
