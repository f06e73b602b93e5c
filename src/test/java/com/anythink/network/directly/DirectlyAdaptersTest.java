/*
 * Checks that the directly adapters share one non-empty network name that differs from the Adx
 * adapter's name. It also checks that a directly native load succeeds with the same kind of unit
 * config the Adx tests use.
 */
package com.anythink.network.directly;

import android.app.Activity;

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
    public void eachAdapterReportsTheDirectlyNameAndLoadsThroughTheAdxFlow() {
        String name = new DirectlyATAdapter().getNetworkName();
        assertFalse(name.isEmpty());
        assertNotEquals(new AdxATAdapter().getNetworkName(), name);
        assertEquals(name, new DirectlyATBannerAdapter().getNetworkName());
        assertEquals(name, new DirectlyATRewardedVideoAdapter().getNetworkName());
        assertEquals(name, new DirectlyATSplashAdapter().getNetworkName());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calls load = new Calls();
        Map<String, Object> extras = new HashMap<String, Object>();
        // Only the unit key is set and no placement id is given, yet one cache load is expected.
        extras.put(AdxSdkBridge.decodeChars(OnlineApiATAdapter.encodedTable(), 27, 13, 1784), new j("slot-7", "offer-7"));
        // The trailing int 1 goes to the same internalLoad overload that the GDT native test calls
        // with 2.
        new DirectlyATAdapter().internalLoad(activity, extras, new HashMap<String, Object>(), load.of(ATCustomLoadListener.class), 1);
        assertEquals(1, load.count("onAdCacheLoaded"));
    }
}
