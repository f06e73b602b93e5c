/*
 * Loads each GDT adapter format in Robolectric from host-style server settings, then shows it or
 * plays user actions, and checks the exact callbacks the host's listeners get. The callbacks
 * include download confirms when the confirm setting is on. Setting keys come from AdApiBridge
 * decoding with fixed offsets and keys. Two Calls recorders hold the state: load receives
 * load-listener calls and events receives format events, and banner events are recorded from load
 * time on. The last test checks the bid and request info built from the same ids.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GDTAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls load = new Calls();
    private final Calls events = new Calls();

    /**
     * Decodes a setting key from GDTATRequestInfo's short table; each call site fixes the offset,
     * length and key, and the result is used only as a map key.
     */
    private static String requestKey(int offset, int length, int key) {
        return AdApiBridge.decodeChars(GDTATRequestInfo.getShortValues(), offset, length, key);
    }

    /** Server settings as the host hands them: the app id and the unit id. */
    private static Map<String, Object> settings(String appId, String unitId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(requestKey(0, 6, 2634), appId);
        // The app id key is decoded at offset 0 and the unit id key at offset 6; the request
        // info's param map is later expected to equal this map.
        map.put(requestKey(6, 7, 1108), unitId);
        return map;
    }

    /** The same, with the download confirm turned on. */
    private static Map<String, Object> confirming(String appId, String unitId) {
        Map<String, Object> map = settings(appId, unitId);
        // Turns on download confirm: the tests that use this expect onDownloadConfirm after a
        // click, and the other shown-ad tests do not expect it.
        map.put(AdApiBridge.getConfirmStatusKey(), AdApiBridge.getEnabledFlag());
        return map;
    }

    private <T extends ATBaseAdAdapter> T load(T adapter, Map<String, Object> settings) {
        ATCustomLoadListener listener = load.of(ATCustomLoadListener.class);
        // Banner adapters need the overload that also takes a banner view and the events recorder,
        // so their event callbacks are recorded from load on; other formats use the plain load.
        if (adapter instanceof CustomBannerAdapter) {
            ((CustomBannerAdapter) adapter).internalLoad(activity, settings, new HashMap<String, Object>(), listener,
                    new ATBannerView(activity), events.of(CustomBannerEventListener.class));
        } else {
            adapter.internalLoad(activity, settings, new HashMap<String, Object>(), listener);
        }
        // Runs posted work so that load callbacks are recorded before the caller asserts.
        Calls.idle();
        return adapter;
    }

    @Test
    public void nativeAdFillsTheHostFieldsAndReportsImpressionVideoClickAndDownloadConfirm() {
        Map<String, Object> settings = confirming("app-1", "native-1");
        // The video duration is given as the string "15" under a key taken from ToutiaoAdBridge.
        settings.put(ToutiaoAdBridge.getVideoDurationKey(), "15");
        // With the trailing 2, the cache load is expected to hold at least two ads: the first
        // carries app info and the second none.
        new GDTATAdapter().internalLoad(activity, settings, new HashMap<String, Object>(), load.of(ATCustomLoadListener.class), 2);
        Calls.idle();
        BaseAd[] ads = (BaseAd[]) load.args("onAdCacheLoaded")[0];
        GDTATNativeAd ad = (GDTATNativeAd) ads[0];
        // The host fields title, description and call-to-action must match the SDK data the ad
        // keeps in adData.
        assertEquals(Arrays.asList(ad.adData.getTitle(), ad.adData.getDesc(), ad.adData.getCTAText()),
                Arrays.asList(ad.getTitle(), ad.getDescriptionText(), ad.getCallToActionText()));
        ATAdAppInfo app = ((CustomNativeAd) ad).getAppInfo();
        assertEquals(ad.adData.getAppMiitInfo().getAppName(), app.getAppName());
        // App name and size come from the data's app info, with the size given as package bytes.
        assertEquals(ad.adData.getAppMiitInfo().getPackageSizeBytes(), app.getAppSize());
        assertNull(((CustomNativeAd) ads[1]).getAppInfo());
        ad.setNativeEventListener(events.of(CustomNativeEventListener.class));
        assertNotNull(ad.getAdMediaView());
        View view = new View(activity);
        ad.prepare(view, new FrameLayout.LayoutParams(-1, -1));
        // Posted work runs between prepare and the click, and the impression and both video events
        // are expected before the click and its download confirm.
        Calls.idle();
        view.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdVideoStart", "onAdVideoEnd", "onAdClicked", "onDownloadConfirm"), events.names);
        // The confirm's first two arguments are the activity and the clicked view, and the third
        // is a GDTDownloadFirmInfo with a non-null app info url.
        assertEquals(Arrays.asList(activity, view), Arrays.asList(events.args("onDownloadConfirm")).subList(0, 2));
        assertNotNull(((GDTDownloadFirmInfo) events.args("onDownloadConfirm")[2]).appInfoUrl);
    }

    @Test
    public void patchTypeServesPatchAdsWithTheirVideoEvents() {
        Map<String, Object> settings = settings("app-1", "patch-1");
        settings.put(ToutiaoAdBridge.getVideoDurationKey(), "15");
        // A further key, decoded from TTATAdapter's table and set to "4", is expected to make the
        // first ad a GDTATNativePatchAd.
        settings.put(AdApiBridge.decodeChars(TTATAdapter.getEncodedChars(), 36, 8, 2493), "4");
        load(new GDTATAdapter(), settings);
        GDTATNativeAd ad = (GDTATNativeAd) ((BaseAd[]) load.args("onAdCacheLoaded")[0])[0];
        assertTrue(ad instanceof GDTATNativePatchAd);
        ad.setNativeEventListener(events.of(CustomNativeEventListener.class));
        ad.getAdMediaView();
        ad.prepare(new View(activity), new FrameLayout.LayoutParams(-1, -1));
        Calls.idle();
        // No click is made, so only the impression and the two video events arrive.
        assertEquals(Arrays.asList("onAdImpressed", "onAdVideoStart", "onAdVideoEnd"), events.names);
    }

    @Test
    public void bannerLoadsAndReportsShowClickDownloadConfirmAndClose() {
        GDTATBannerAdapter adapter = load(new GDTATBannerAdapter(), confirming("app-1", "banner-1"));
        // Unlike the interstitial and rewarded loads, the banner reports only onAdCacheLoaded,
        // with no onAdDataLoaded.
        assertEquals(Arrays.asList("onAdCacheLoaded"), load.names);
        FrameLayout banner = (FrameLayout) adapter.getBannerView();
        activity.setContentView(banner);
        // The show is expected once the banner is the content view; a click on the banner gives
        // the click and its confirm, and a click on its first child closes it.
        banner.performClick();
        banner.getChildAt(0).performClick();
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked", "onDownloadConfirm", "onBannerAdClose"), events.names);
        // Here the confirm info is the second argument, not the third as in the native test.
        assertTrue(events.args("onDownloadConfirm")[1] instanceof GDTDownloadFirmInfo);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        GDTATInterstitialAdapter adapter = load(new GDTATInterstitialAdapter(), settings("app-1", "inter-1"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.names);
        assertTrue(adapter.isAdReady());
        adapter.internalShow(activity, events.of(CustomInterstitialEventListener.class));
        Calls.idle();
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdClicked", "onInterstitialAdClose"), events.names);
        // A shown interstitial is no longer reported as ready.
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void fullScreenSlotTypeLoadsAndShowsFullScreenWithDownloadConfirm() {
        Map<String, Object> settings = confirming("app-1", "inter-1");
        // Setting a key decoded from TTATInterstitialAdapter's table to "1" selects the
        // full-screen type, and with confirm on the click brings a download confirm.
        settings.put(AdxSdkBridge.decodeRange(TTATInterstitialAdapter.getEncodedStrings(), 13, 8, 2258), "1");
        GDTATInterstitialAdapter adapter = load(new GDTATInterstitialAdapter(), settings);
        adapter.internalShow(activity, events.of(CustomInterstitialEventListener.class));
        Calls.idle();
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdClicked", "onDownloadConfirm", "onInterstitialAdClose"),
                events.names);
    }

    @Test
    public void interstitialNeedsAnActivity() {
        // An application context instead of an activity must fail the load.
        new GDTATInterstitialAdapter().internalLoad(activity.getApplicationContext(), settings("app-1", "inter-1"),
                new HashMap<String, Object>(), load.of(ATCustomLoadListener.class));
        // The error carries an empty code and the bridge's interstitial context message.
        assertEquals(Arrays.asList("", com.anythink.network.myoffer.AdApiBridge.getInterstitialContextError()),
                Arrays.asList(load.args("onAdLoadError")));
    }

    @Test
    public void rewardedVideoPlaysThroughToTheRewardWithClickAndConfirmAndKeepsTheAdsInfo() {
        GDTATRewardedVideoAdapter adapter = load(new GDTATRewardedVideoAdapter(), confirming("app-1", "reward-1"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.names);
        // The network info map is expected to be the rewarded ad's own extra info.
        assertEquals(adapter.rewardVideoAd.getExtraInfo(), adapter.getNetworkInfoMap());
        adapter.internalShow(activity, events.of(CustomRewardedVideoEventListener.class));
        Calls.idle();
        // Here the play end comes before the reward, the reverse of the Adx rewarded order.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onDownloadConfirm",
                "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events.names);
    }

    @Test
    public void rewardedVideoShowErrorIsAPlayFailure() {
        GDTATRewardedVideoAdapter adapter = load(new GDTATRewardedVideoAdapter(), settings("app-1", "reward-1"));
        adapter.internalShow(activity, events.of(CustomRewardedVideoEventListener.class));
        // The second show, after the first has used the ad, is expected to fail with NOT_LOADED's
        // code as a string, and no load error is added.
        adapter.internalShow(activity, events.of(CustomRewardedVideoEventListener.class));
        Calls.idle();
        assertEquals(String.valueOf(StandIn.NOT_LOADED), events.args("onRewardedVideoAdPlayFailed")[0]);
        assertEquals(0, load.count("onAdLoadError"));
    }

    @Test
    public void splashShowsInTheContainerAndIsDismissedByItsClickAfterTheConfirm() {
        GDTATSplashAdapter adapter = load(new GDTATSplashAdapter(), confirming("app-1", "splash-1"));
        assertEquals(Arrays.asList("onAdCacheLoaded"), load.names);
        assertTrue(adapter.isAdReady());
        FrameLayout container = new FrameLayout(activity);
        adapter.internalShow(activity, container, events.of(CustomSplashEventListener.class));
        Calls.idle();
        // One click on the container's first child yields the click, the download confirm and the
        // dismiss, in that order.
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onDownloadConfirm", "onSplashAdDismiss"), events.names);
    }

    @Test
    public void anAppIdTheSdkInitRefusesOrAnEmptyUnitIdGiveTheLoadErrors() {
        ATBaseAdAdapter[] adapters = {new GDTATAdapter(), new GDTATBannerAdapter(), new GDTATInterstitialAdapter(),
                new GDTATRewardedVideoAdapter(), new GDTATSplashAdapter()};
        for (ATBaseAdAdapter adapter : adapters) {
            // An empty unit id gives EMPTY_POS_ID's code and an empty app id gives an empty code.
            // args reads the latest error, so each check sees the load just made.
            load(adapter, settings("app-1", ""));
            assertEquals(String.valueOf(StandIn.EMPTY_POS_ID), load.args("onAdLoadError")[0]);
            load(adapter, settings("", "unit-1"));
            assertEquals("", load.args("onAdLoadError")[0]);
        }
        // Five adapters times two loads make ten errors, and the equal name count shows that no
        // other load callback came.
        assertEquals(10, load.count("onAdLoadError"));
        assertEquals(10, load.names.size());
    }

    @Test
    public void bidAndRequestInfoCarryTheIdsAndTheSdksInfo() throws Exception {
        short[] data = GDTBidRequestInfo.getEncodedData();
        Map<String, Object> local = new HashMap<String, Object>();
        local.put(AdApiBridge.decodeChars(data, 13, 21, 3229), "buyer-1");
        // With an empty app id no bid request info is built; the local extras carry a buyer value
        // under a decoded key.
        assertNull(new GDTATSplashAdapter().getBidRequestInfo(activity, settings("", "unit-1"), local));
        JSONObject json = new GDTATSplashAdapter().getBidRequestInfo(activity, settings("app-1", "unit-1"), local).toRequestJSONObject();
        Map<String, Object> buyer = new HashMap<String, Object>();
        buyer.put(AdApiBridge.decodeChars(data, 34, 5, 1943), GDTAdSdk.getGDTAdManger().getSDKInfo("buyer-1"));
        assertEquals("unit-1", json.get(AdApiBridge.decodeChars(data, 0, 7, 1069)));
        assertEquals("app-1", json.get(AdApiBridge.decodeChars(data, 7, 6, 3068)));
        // The buyer id is expected to be the SDK manager's answer for a map holding the SDK info
        // for "buyer-1", and the SDK info field to be the one for the unit id.
        assertEquals(GDTAdSdk.getGDTAdManger().getBuyerId(buyer), json.get(AdApiBridge.decodeChars(data, 39, 8, 1588)));
        assertEquals(GDTAdSdk.getGDTAdManger().getSDKInfo("unit-1"), json.get(AdApiBridge.decodeChars(data, 47, 8, 2086)));

        GDTATRequestInfo info = new GDTATRequestInfo("app-1", "unit-1");
        // The request info rebuilds the same settings map from the two ids.
        assertEquals(settings("app-1", "unit-1"), info.getRequestParamMap());
        info.setFormat(requestKey(13, 1, 1727));
        // After setFormat with a one-character decoded value, the className field, read by
        // reflection, must name the splash adapter.
        Field className = ATMediationRequestInfo.class.getDeclaredField("className");
        className.setAccessible(true);
        assertEquals(GDTATSplashAdapter.class.getName(), className.get(info));
    }
}
