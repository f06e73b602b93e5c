/*
 * Loads TTATAdapter with server settings holding an app id, a slot id, an ad kind, a layout and a
 * size preset. It checks which native ad class reaches the host and what each class reports. The
 * kind and layout values are single characters decoded from TTATAdapterLoadTask's table, and first
 * and second serve as both kinds and layouts. Ads taken through loadAd share one events recorder,
 * so the feed, express, video and download callbacks of one test land in a single ordered list.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.MyOfferBridge;
import com.anythink.network.myoffer.MyOfferValueBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TTATNativeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls events = new Calls();
    /** The one-character ad kinds and layouts the load switches on. */
    private final String first = type(102, 1882), second = type(125, 2781);

    private static String type(int offset, int key) {
        return AdxSdkBridge.decodeChars(TTATAdapterLoadTask.getEncodedValues(), offset, 1, key);
    }

    /** Server settings: app id, slot (code) id, ad kind, layout and the size preset. */
    private static Map<String, Object> settings(String slotId, String kind, String layout, String preset) {
        // All five keys come from TTATAdapter's chars. Offsets 0, 10, 16, 24 and 36 select the
        // preset, app id, slot id, layout and kind keys.
        short[] keys = TTATAdapter.getEncodedChars();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(AdxSdkBridge.decodeChars(keys, 10, 6, 2369), "app-1001");
        map.put(AdxSdkBridge.decodeChars(keys, 16, 7, 2969), slotId);
        map.put(AdxSdkBridge.decodeChars(keys, 36, 8, 2493), kind);
        map.put(AdxSdkBridge.decodeChars(keys, 24, 11, 456), layout);
        map.put(AdxSdkBridge.decodeChars(keys, 0, 10, 1851), preset);
        return map;
    }

    /**
     * Each call builds a new adapter and a new load recorder, and returns the recorder after
     * Calls.idle.
     */
    private Calls load(Map<String, Object> settings) {
        Calls load = new Calls();
        new TTATAdapter().internalLoad(activity, settings, new HashMap<String, Object>(), load.of(ATCustomLoadListener.class));
        Calls.idle();
        return load;
    }

    private <T extends CustomNativeAd> T loadAd(Map<String, Object> settings) {
        @SuppressWarnings("unchecked")
        T ad = (T) ((BaseAd[]) load(settings).args("onAdCacheLoaded")[0])[0];
        ad.setNativeEventListener(events.of(CustomNativeEventListener.class));
        return ad;
    }

    @Test
    public void expressLoadRendersTheSizePresetAndHandsTheHostOneAdPerRequest() {
        // Kind first, layout first and preset "5" must give exactly one TTATNativeExpressAd whose
        // media view is laid out at 640 by 640.
        BaseAd[] ads = (BaseAd[]) load(settings("tt-42", first, first, "5")).args("onAdCacheLoaded")[0];
        View view = ((TTATNativeExpressAd) ads[0]).getAdMediaView();
        assertEquals(1, ads.length);
        assertArrayEquals(new int[]{640, 640}, new int[]{view.getLayoutParams().width, view.getLayoutParams().height});
    }

    @Test
    public void eachKindAndLayoutReachesTheHostAsItsAdClass() {
        // Each row is kind, layout and expected class. Among these rows, only kind second with
        // layout first gives the express ad. With layout second, kinds first, second and the ones
        // at offsets 153 and 152 give TTATNativeAd, and the one at offset 151 gives
        // TTATNativePatchAd.
        Object[][] kinds = {{first, second, TTATNativeAd.class}, {second, first, TTATNativeExpressAd.class},
                {second, second, TTATNativeAd.class}, {type(153, 2209), second, TTATNativeAd.class},
                {type(152, 893), second, TTATNativeAd.class}, {type(151, 1458), second, TTATNativePatchAd.class}};
        for (Object[] kind : kinds) {
            BaseAd[] ads = (BaseAd[]) load(settings("tt-43", (String) kind[0], (String) kind[1], "0")).args("onAdCacheLoaded")[0];
            assertEquals(kind[2], ads[0].getClass());
        }
    }

    @Test
    public void anEmptySlotIdOrAnUnknownKindGivesTheCodesLoadError() {
        // An empty slot id must give MyOfferValueBridge's error code with a message decoded from
        // TTATAdapter's chars at offset 44.
        assertArrayEquals(new Object[]{MyOfferValueBridge.getErrorCode(), MyOfferValueBridge.getErrorMessage(TTATAdapter.getEncodedChars(), 44, 35, 490)},
                load(settings("", first, first, "0")).args("onAdLoadError"));
        // An unknown kind "x" must give MyOfferBridge's error code with the load task's message at
        // offset 154.
        assertArrayEquals(new Object[]{MyOfferBridge.getErrorCode(), CodeHelper.decode(TTATAdapterLoadTask.getEncodedValues(), 154, 28, 1743)},
                load(settings("tt-44", "x", second, "0")).args("onAdLoadError"));
    }

    @Test
    public void feedAdCarriesTheSdkAdsAssetsAndReportsShowClickAndItsAppsDownload() {
        TTATNativeAd ad = loadAd(settings("tt-45", first, second, "0"));
        ad.setDownloadListener(events.of(CustomAdapterDownloadListener.class));
        // Title, description and button text of the ad field must come through unchanged as the
        // host-facing title, description and call to action.
        assertArrayEquals(new String[]{ad.ad.getTitle(), ad.ad.getDescription(), ad.ad.getButtonText()},
                new String[]{ad.getTitle(), ad.getDescriptionText(), ad.getCallToActionText()});
        FrameLayout view = new FrameLayout(activity);
        ad.prepare(view, new FrameLayout.LayoutParams(-1, -1));
        Calls.idle();
        // The download callbacks follow the click in the same list once Calls.idle has run.
        view.performClick();
        Calls.idle();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked", "onDownloadStart", "onDownloadUpdate", "onDownloadFinish", "onInstalled"),
                events.names);
    }

    @Test
    public void drawAdsReportTheirVideoAndItsProgressAndExpressAdsTheirDislikeAndStopAfterDestroy() {
        // The feed draw ad is only prepared, never clicked, and its video callbacks make up the
        // first five names.
        TTATNativeAd feed = loadAd(settings("tt-46", second, second, "0"));
        feed.prepare(new FrameLayout(activity), new FrameLayout.LayoutParams(-1, -1));
        Calls.idle();
        TTATNativeExpressAd express = loadAd(settings("tt-47", second, first, "0"));
        View view = express.getAdMediaView();
        express.prepare(new FrameLayout(activity), new FrameLayout.LayoutParams(-1, -1));
        // The express view is added to the activity's content so that it is on screen before idle
        // and the clicks.
        activity.addContentView(view, new FrameLayout.LayoutParams(-2, -2));
        Calls.idle();
        view.performClick();
        ArrayList<View> close = new ArrayList<View>();
        view.findViewsWithText(close, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        Calls.idle();
        // After destroy, the last click must add no event, so the list ends with one click and
        // then the dislike.
        express.destroy();
        view.performClick();
        List<String> video = Arrays.asList("onAdImpressed", "onAdVideoStart", "onAdVideoProgress", "onAdVideoProgress", "onAdVideoEnd");
        // Both draw ads must report the same five-name video sequence, the feed ad's first and the
        // express ad's second.
        assertEquals(video, events.names.subList(0, 5));
        assertEquals(video, events.names.subList(5, 10));
        assertEquals(Arrays.asList("onAdClicked", "onAdDislikeButtonClick"), events.names.subList(10, events.names.size()));
        // Progress is in whole seconds of the position.
        assertEquals(10, events.args("onAdVideoProgress")[0]);
    }
}
