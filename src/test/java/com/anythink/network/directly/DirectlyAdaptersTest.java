package com.anythink.network.directly;

import android.app.Activity;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.e.j;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxATAdapter;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class DirectlyAdaptersTest {

    @Test
    public void eachAdapterReportsItsOwnNameAndLoadsThroughTheAdxFlow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calls load = new Calls();
        ATBaseAdAdapter[] adapters = {new DirectlyATAdapter(), new DirectlyATBannerAdapter(),
                new DirectlyATRewardedVideoAdapter(), new DirectlyATSplashAdapter()};
        String adxName = new AdxATAdapter().getNetworkName();
        for (ATBaseAdAdapter adapter : adapters) {
            assertFalse(adapter.getNetworkName().isEmpty());
            assertNotEquals(adxName, adapter.getNetworkName());
            Map<String, Object> extras = new HashMap<String, Object>();
            extras.put(AdxSdkBridge.decodeChars(OnlineApiATAdapter.encodedTable(), 27, 13, 1784), new j("slot-7", "offer-7"));
            if (adapter instanceof CustomBannerAdapter) {
                ((CustomBannerAdapter) adapter).internalLoad(activity, extras, new HashMap<String, Object>(),
                        load.of(ATCustomLoadListener.class), new ATBannerView(activity), load.of(CustomBannerEventListener.class));
            } else {
                adapter.internalLoad(activity, extras, new HashMap<String, Object>(), load.of(ATCustomLoadListener.class));
            }
        }
        Calls.idle();
        assertEquals(adapters.length, load.count("onAdCacheLoaded"));
    }
}
