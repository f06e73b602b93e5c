/*
 * Drives TTATBannerAdapter through a host-style load and an on-screen show. Load, banner and
 * download callbacks all go to one Calls recorder, so the test can check their order relative to
 * each other. The plain case expects cache loaded, then show, then click. When the local settings
 * hold a layout type and a size index, the adapter must build an express banner sized from that
 * index, and it must close when the close control is clicked.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxSdkBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TTATBannerAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * One recorder serves the load, banner-event and download listeners, so the expected lists
     * interleave all three.
     */
    private final Calls calls = new Calls();

    private static Map<String, Object> server(String slotId) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The app id and slot id keys are decoded from TTATRequestInfo's values with fixed
        // offsets, lengths and keys.
        map.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 0, 6, 2641), "app-1001");
        map.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 6, 7, 2414), slotId);
        return map;
    }

    /** Loads as the host does, then puts the banner view on screen and clicks it; downloads are heard too. */
    private TTATBannerAdapter loadAndShow(Map<String, Object> server, Map<String, Object> local) {
        TTATBannerAdapter adapter = new TTATBannerAdapter();
        adapter.setDownloadListener(calls.of(CustomAdapterDownloadListener.class));
        adapter.internalLoad(activity, server, local, calls.of(ATCustomLoadListener.class), new ATBannerView(activity),
                calls.of(CustomBannerEventListener.class));
        Calls.idle();
        View banner = adapter.getBannerView();
        // A load that yields no banner view skips the show and the click, leaving only load
        // callbacks in the list.
        if (banner != null) {
            FrameLayout root = new FrameLayout(activity);
            // The banner goes into a root that is set as the content view of the already set-up
            // activity, so it sits on screen before it is clicked.
            activity.setContentView(root);
            root.addView(banner);
            Calls.idle();
            banner.performClick();
            Calls.idle();
        }
        return adapter;
    }

    @Test
    public void imageBannerLoadsShowsAndClicks() {
        loadAndShow(server("banner-1"), new HashMap<String, Object>());
        assertEquals(Arrays.asList("onAdCacheLoaded", "onBannerAdShow", "onBannerAdClicked"), calls.names);
    }

    @Test
    public void layoutTypeOneTakesTheExpressBannerSizedFromTheSizeIndex() {
        Map<String, Object> local = new HashMap<String, Object>();
        // Both local keys come from TTATBannerLoadTask's chars: the first is set to 1 and the
        // second to the size index 3.
        local.put(AdxSdkBridge.decodeChars(TTATBannerLoadTask.getEncodedChars(), 4, 11, 1643), 1);
        local.put(AdxSdkBridge.decodeChars(TTATBannerLoadTask.getEncodedChars(), 15, 10, 2071), 3);
        TTATBannerAdapter adapter = loadAndShow(server("banner-2"), local);
        ArrayList<View> close = new ArrayList<View>();
        // The close control is found by its content description "close", and the test clicks the
        // first match.
        adapter.getBannerView().findViewsWithText(close, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        Calls.idle();
        // The click downloads the ad's app; the close control's dislike closes the banner.
        assertEquals(Arrays.asList("onAdCacheLoaded", "onBannerAdShow", "onBannerAdClicked", "onDownloadStart", "onDownloadUpdate",
                "onDownloadFinish", "onInstalled", "onBannerAdClose"), calls.names);
        // Index 3 is 600 x 250; the express width is half the banner width.
        assertEquals(Arrays.asList(600, 250, 300), Arrays.asList(adapter.adWidth, adapter.adHeight,
                adapter.getBannerView().getLayoutParams().width));
        // The banner view the host gets must be the express ad's own view, not a wrapper around
        // it.
        assertEquals(adapter.expressAd.getExpressAdView(), adapter.getBannerView());
    }
}
