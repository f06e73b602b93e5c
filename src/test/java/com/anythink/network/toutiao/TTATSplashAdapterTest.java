/*
 * Drives TTATSplashAdapter through the host hooks under Robolectric: internalLoad with two server
 * extras, then, if the ad is ready, internalShow into a container set as the activity's content.
 * Calls hands out recording listeners, so each test checks which callbacks ran and in what order.
 * One test clicks the shown splash view and expects the click, dismiss and app-download events;
 * the other then shows the click-eye ad.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class TTATSplashAdapterTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, container,
     * recorder and adapter.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final Calls calls = new Calls();
    private final TTATSplashAdapter adapter = new TTATSplashAdapter();

    /** Loads as the host does and, when loaded, shows into the host's container. */
    private void loadAndShow(String slotId) {
        Map<String, Object> server = new HashMap<String, Object>();
        // Both keys are decoded by AdxSdkBridge.decodeChars from TTATRequestInfo's table. The app
        // id is fixed; the slot id varies per test.
        server.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 0, 6, 2641), "app-1001");
        server.put(AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), 6, 7, 2414), slotId);
        adapter.internalLoad(activity, server, new HashMap<String, Object>(), calls.of(ATCustomLoadListener.class));
        Calls.idle();
        // A load that is not ready skips the show, so the recorded names would lack onSplashAdShow
        // and later events.
        if (adapter.isAdReady()) {
            activity.setContentView(container);
            adapter.internalShow(activity, container, calls.of(CustomSplashEventListener.class));
            Calls.idle();
        }
    }

    @Test
    public void loadsShowsIsDismissedAfterTheClickAndDownloadsTheAdsApp() {
        adapter.setDownloadListener(calls.of(CustomAdapterDownloadListener.class));
        loadAndShow("splash-1");
        // Assumes the adapter added the splash view as the container's first child.
        container.getChildAt(0).performClick();
        Calls.idle();
        assertEquals(Arrays.asList("onAdCacheLoaded", "onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss", "onDownloadStart",
                "onDownloadUpdate", "onDownloadFinish", "onInstalled"), calls.names);
    }

    @Test
    public void afterTheDismissTheHostShowsTheClickEyeAdOfTheSplashViewAndHearsItsDismiss() {
        loadAndShow("splash-2");
        View splashView = container.getChildAt(0);
        splashView.performClick();
        CustomSplashEyeAd eyeAd = adapter.getSplashEyeAd();
        // Rect(10, 20, 110, 220) has left 10 and top 20, which is the position asserted below; its
        // size is 100 by 200.
        eyeAd.show(activity, new Rect(10, 20, 110, 220), calls.of(ATSplashEyeAdListener.class));
        assertSame(splashView, ((TTATSplashEyeAd) eyeAd).splashView);
        assertEquals(Arrays.asList(10f, 20f), Arrays.asList(splashView.getX(), splashView.getY()));
        // The dismiss listener's first argument was recorded as true.
        assertEquals(true, calls.args("onAdDismiss")[0]);
    }
}
