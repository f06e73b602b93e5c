/*
 * Runs each Adx adapter format (native, banner, interstitial, rewarded video and splash) through a
 * load in Robolectric, then through a show or user actions, and checks the exact order of
 * callbacks the host's listeners receive. Two Calls recorders hold the shared state: load receives
 * load-listener callbacks and events receives the format's event callbacks, and each test asserts
 * on their recorded names and arguments. The load helper runs posted main-looper work so that
 * callbacks delivered later are counted before the asserts. One test captures an engine error
 * directly and checks that every format forwards it unchanged.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.c.e;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.f;
import com.anythink.basead.f.d;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.e.j;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Calls;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdxAdaptersTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a new activity and empty
     * recorders and sees only its own callbacks.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls load = new Calls();
    private final Calls events = new Calls();

    /** The host's server extras: a placement id and the engine's unit config, under the code's keys. */
    static Map<String, Object> extras(j unit) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The placement id and the unit go under keys decoded with fixed offset, length and key
        // arguments, and the tests that overwrite or reuse these keys repeat the same decode
        // calls.
        map.put(AdxSdkBridge.decodeChars(OnlineApiATAdapter.encodedTable(), 20, 7, 346), unit.getPlacementId());
        map.put(AdxSdkBridge.decodeChars(OnlineApiATAdapter.encodedTable(), 27, 13, 1784), unit);
        return map;
    }

    private void load(ATBaseAdAdapter adapter, j unit) {
        // Local extras are left empty, and the idle after the load runs work the adapter posted,
        // so its load callbacks are recorded before any assertion.
        adapter.internalLoad(activity, extras(unit), new HashMap<String, Object>(), load.of(ATCustomLoadListener.class));
        Calls.idle();
    }

    @Test
    public void nativeAdLoadsWithANumericPlacementIdAndReportsImpressionClickDeeplinkAndDislike() {
        Map<String, Object> extras = extras(new j("slot-1", "offer-1", "example://offer-1"));
        // The placement key is overwritten with an Integer, and the adapter is expected to report
        // it as the string "1001".
        extras.put(AdxSdkBridge.decodeChars(OnlineApiATAdapter.encodedTable(), 20, 7, 346), 1001);
        AdxATAdapter adapter = new AdxATAdapter();
        adapter.internalLoad(activity, extras, new HashMap<String, Object>(), load.of(ATCustomLoadListener.class));
        assertEquals("1001", adapter.getNetworkPlacementId());
        // onAdCacheLoaded carries an array of ads as its first argument, and the first element is
        // the native ad under test.
        AdxATNativeAd ad = (AdxATNativeAd) ((Object[]) load.args("onAdCacheLoaded")[0])[0];
        ad.setNativeEventListener(events.of(CustomNativeEventListener.class));
        FrameLayout view = new FrameLayout(activity);
        view.addView(ad.getAdMediaView(view));
        ad.prepare(view, new FrameLayout.LayoutParams(-1, -1));
        view.performClick();
        // The close control is found by its "close" content description and clicked, which is
        // expected to arrive as a dislike.
        Calls.close(view);
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked", "onDeeplinkCallback", "onAdDislikeButtonClick"), events.names);
        // Only this test's unit is built with a third argument, and its deeplink callback carries
        // the single value true.
        assertArrayEquals(new Object[]{true}, events.args("onDeeplinkCallback"));
    }

    @Test
    public void engineErrorReachesTheHostAsLoadErrorForEveryFormat() {
        j unit = new j("slot-2", "");
        Calls engine = new Calls();
        // The engine is run directly with a recorder to capture the error object it reports for
        // this unit, and every adapter must then forward that error's a() and b() values
        // unchanged.
        new f(activity, b_2.a.b, unit).a(engine.of(d.class));
        e error = (e) engine.args("onNativeAdLoadError")[0];
        ATBaseAdAdapter[] adapters = {new AdxATAdapter(), new AdxATBannerAdapter(), new AdxATInterstitialAdapter(),
                new AdxATRewardedVideoAdapter(), new AdxATSplashAdapter()};
        // All five loads share the load recorder, so counts add up across adapters: five errors
        // and no cache loads. args returns the last call, which here is the splash adapter's
        // error.
        for (ATBaseAdAdapter adapter : adapters) load(adapter, unit);
        assertEquals(adapters.length, load.count("onAdLoadError"));
        assertEquals(0, load.count("onAdCacheLoaded"));
        assertArrayEquals(new Object[]{error.a(), error.b()}, load.args("onAdLoadError"));
        // A show after the failed load: the engine answers with its error, not a session.
        ((AdxATInterstitialAdapter) adapters[2]).internalShow(activity, events.of(CustomInterstitialEventListener.class));
        ((AdxATRewardedVideoAdapter) adapters[3]).internalShow(activity, events.of(CustomRewardedVideoEventListener.class));
        // Only the two full-screen formats are shown, so events holds two failures, and the
        // rewarded one carries the same error values.
        assertEquals(Arrays.asList("onInterstitialAdVideoError", "onRewardedVideoAdPlayFailed"), events.names);
        assertArrayEquals(new Object[]{error.a(), error.b()}, events.args("onRewardedVideoAdPlayFailed"));
    }

    @Test
    public void bannerLoadsItsViewAndReportsShowClickAndClose() {
        AdxATBannerAdapter adapter = new AdxATBannerAdapter();
        adapter.internalLoad(activity, extras(new j("slot-3", "offer-3")), new HashMap<String, Object>(),
                load.of(ATCustomLoadListener.class), new ATBannerView(activity), events.of(CustomBannerEventListener.class));
        // The count is taken before any idle, so in this setup the banner reports its cache load
        // without posting.
        assertEquals(1, load.count("onAdCacheLoaded"));
        assertNotNull(adapter.getNetworkInfoMap());
        View banner = adapter.getBannerView();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(banner);
        // The banner is attached to the activity's content and posted work is run before the
        // click, and its show is expected first.
        Calls.idle();
        banner.performClick();
        Calls.close(banner);
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked", "onBannerAdClose"), events.names);
    }

    @Test
    public void interstitialLoadsAndShowsWithVideoEventsAndTheUsersClick() {
        AdxATInterstitialAdapter adapter = new AdxATInterstitialAdapter();
        load(adapter, new j("slot-4", "offer-4"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.names);
        assertTrue(adapter.isAdReady());
        assertNotNull(adapter.getNetworkInfoMap());
        // A single show call, with no user action in the test, is expected to yield all five
        // events, click and close included.
        adapter.internalShow(activity, events.of(CustomInterstitialEventListener.class));
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events.names);
        // A show after destory finds no ad object and reports nothing.
        adapter.destory();
        adapter.internalShow(activity, events.of(CustomInterstitialEventListener.class));
        assertEquals(5, events.names.size());
    }

    @Test
    public void rewardedVideoLoadsAndShowsWithReward() {
        AdxATRewardedVideoAdapter adapter = new AdxATRewardedVideoAdapter();
        load(adapter, new j("slot-5", "offer-5"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.names);
        assertTrue(adapter.isAdReady());
        adapter.internalShow(activity, events.of(CustomRewardedVideoEventListener.class));
        // Unlike the GDT rewarded test, the reward is expected before the play end here.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onReward",
                "onRewardedVideoAdPlayEnd", "onRewardedVideoAdClosed"), events.names);
        // After destory a show reports nothing, so the count stays at five.
        adapter.destory();
        adapter.internalShow(activity, events.of(CustomRewardedVideoEventListener.class));
        assertEquals(5, events.names.size());
    }

    @Test
    public void splashShowsIntoTheContainerAndReportsClickThenTheSkipsDismiss() {
        AdxATSplashAdapter adapter = new AdxATSplashAdapter();
        load(adapter, new j("slot-6", "offer-6"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.names);
        FrameLayout container = new FrameLayout(activity);
        adapter.internalShow(activity, container, events.of(CustomSplashEventListener.class));
        // The ad view is the container's first child, and its click and the close control's click
        // give the click and the dismiss.
        container.getChildAt(0).performClick();
        Calls.close(container);
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), events.names);
        adapter.destory();
        adapter.internalShow(activity, container, events.of(CustomSplashEventListener.class));
        assertEquals(3, events.names.size());
    }
}
