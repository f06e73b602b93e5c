package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.basead.g.e;
import com.anythink.core.common.e.j;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Calls;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyOfferTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void wrapsTheHostsOfferAsANativeAdThatReportsImpressionAndClick() {
        e offer = new e(activity, new j("slot-47", "offer-11"));
        MyOfferATNativeAd ad = new MyOfferATNativeAd(activity, offer);
        assertArrayEquals(new String[]{offer.b(), offer.f(), offer.g()},
                new String[]{ad.getTitle(), ad.getDescriptionText(), ad.getCallToActionText()});
        Calls events = new Calls();
        ad.setNativeEventListener(events.of(CustomNativeEventListener.class));
        View view = new View(activity);
        ad.prepare(view, new FrameLayout.LayoutParams(-1, -1));
        view.performClick();
        ad.destroy();
        view.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events.names);
    }

    @Test
    public void interstitialReadinessReachesTheToutiaoBridge() {
        assertTrue(ToutiaoAdBridge.isInterstitialReady(new Interstitial(true)));
        assertFalse(ToutiaoAdBridge.isInterstitialReady(new Interstitial(false)));
    }

    /** The one thing the bridge asks of the own-offer interstitial: its readiness. */
    private static class Interstitial extends MyOfferATInterstitialAdapter {
        private final boolean ready;

        Interstitial(boolean ready) {
            this.ready = ready;
        }

        @Override
        public boolean isAdReady() {
            return ready;
        }

        @Override
        public void show(Activity activity) {
        }

        @Override
        public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        }

        @Override
        public void destory() {
        }

        @Override
        public String getNetworkName() {
            return null;
        }

        @Override
        public String getNetworkPlacementId() {
            return null;
        }

        @Override
        public String getNetworkSDKVersion() {
            return null;
        }
    }
}
