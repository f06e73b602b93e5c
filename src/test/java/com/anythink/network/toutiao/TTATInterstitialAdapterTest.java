/*
 * Checks TTATInterstitialAdapter for several slot types and request types. Each case loads with
 * host-style server settings and shows once ready, recording load, interstitial and download
 * callbacks in one Calls object. Slot type 1 adds data loaded and the video start and end. Slot
 * type 2 still ends the video but omits its start. A missing slot id must end in a single
 * onAdLoadError in each of four ad formats.
 */
package com.anythink.network.toutiao;

import android.app.Activity;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxSdkBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TTATInterstitialAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Every key is decoded from TTATInterstitialAdapter's strings. The offset, length and key pick
     * one entry each, so these arguments must stay in step with that table.
     */
    private static String key(int offset, int length, int xor) {
        return AdxSdkBridge.decodeChars(TTATInterstitialAdapter.getEncodedStrings(), offset, length, xor);
    }

    /** Loads with the slot type and request type as the host does, then shows; all callbacks (downloads too) in order. */
    private List<String> loadAndShow(String slotId, String slotType, String requestType) {
        Map<String, Object> server = new HashMap<String, Object>();
        server.put(key(0, 6, 2006), "app-1001");
        server.put(key(6, 7, 1747), slotId);
        // Slot type and request type are strings such as "0" or "1", and they select the ad kind
        // under test.
        server.put(key(13, 8, 2258), slotType);
        server.put(key(21, 11, 738), requestType);
        Calls calls = new Calls();
        TTATInterstitialAdapter adapter = new TTATInterstitialAdapter();
        adapter.setDownloadListener(calls.of(CustomAdapterDownloadListener.class));
        adapter.internalLoad(activity, server, new HashMap<String, Object>(), calls.of(ATCustomLoadListener.class));
        Calls.idle();
        // The show runs only once the adapter reports ready, so a failed load leaves only load
        // callbacks in the returned list.
        if (adapter.isAdReady()) {
            adapter.internalShow(activity, calls.of(CustomInterstitialEventListener.class));
            Calls.idle();
        }
        // Returns the recorder's own names list, so callers can take sublists of it.
        return calls.names;
    }

    @Test
    public void eachSlotTypeLoadsShowsAndItsDownloadAdDownloads() {
        // The user's click on the (download) ad downloads its app: the first progress is the start.
        List<String> download = Arrays.asList("onDownloadStart", "onDownloadUpdate", "onDownloadFinish", "onInstalled");
        // Interaction ad, express interaction ad (request type 1), full-screen video (slot type 1).
        assertEquals(concat(Arrays.asList("onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdClicked", "onInterstitialAdClose"),
                download), loadAndShow("inter-1", "0", "0"));
        assertEquals(concat(Arrays.asList("onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdClicked", "onInterstitialAdClose"),
                download), loadAndShow("inter-2", "0", "1"));
        assertEquals(concat(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdVideoStart",
                "onInterstitialAdClicked", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), download), loadAndShow("inter-3", "1", "0"));
    }

    private static List<String> concat(List<String> first, List<String> second) {
        List<String> all = new ArrayList<String>(first);
        all.addAll(second);
        return all;
    }

    @Test
    public void videoStartIsSentOnlyForSlotTypeOne() {
        // Only the first six names are compared, and onInterstitialAdVideoStart must be absent
        // between click and end; any later names go unchecked.
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdClicked",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), loadAndShow("inter-4", "2", "0").subList(0, 6));
    }

    @Test
    public void aMissingSlotIdGivesTheIdErrorInEveryAdapter() {
        Map<String, Object> server = new HashMap<String, Object>();
        server.put(key(0, 6, 2006), "app-1001");
        // The map holds the app id under two keys, the interstitial's and TTATRequestInfo's, and
        // no slot id at all, so each adapter must fail for the slot id.
        server.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 0, 6, 2641), "app-1001");
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new TTATInterstitialAdapter(), new TTATBannerAdapter(),
                new TTATRewardedVideoAdapter(), new TTATSplashAdapter()}) {
            Calls calls = new Calls();
            adapter.internalLoad(activity, server, new HashMap<String, Object>(), calls.of(ATCustomLoadListener.class));
            Calls.idle();
            assertEquals(Arrays.asList("onAdLoadError"), calls.names);
            // The error code must be the empty string and the message the entry at offset 74 of
            // the interstitial's strings, the same for all four adapters.
            assertEquals(Arrays.asList("", key(74, 27, 2253)), Arrays.asList(calls.args("onAdLoadError")));
        }
    }
}
