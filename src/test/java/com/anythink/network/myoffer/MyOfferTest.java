/*
 * Checks that MyOfferATNativeAd shows the wrapped e object's b, f and g values as its title,
 * description and call-to-action text. It also checks that the ad reports exactly one impression
 * and one click to the host's native listener. The listener is attached before prepare, so both
 * events reach the recorder in order.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.basead.g.e;
import com.anythink.core.common.e.j;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Calls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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
        // The click after destroy must go unreported, so the expected list still ends with a
        // single onAdClicked.
        ad.destroy();
        view.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events.names);
    }
}
