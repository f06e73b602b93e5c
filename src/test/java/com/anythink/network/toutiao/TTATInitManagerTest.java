/*
 * Checks that the TTATInitManager singleton answers initSDK with onSuccess when the settings hold
 * an app id. It must answer with onFail once the same key holds an empty string, in that order
 * after Calls.idle. It also checks that TTATAdapter reports the manager's network name and the SDK
 * version from BuildConfig.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.Calls;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.pangle.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TTATInitManagerTest {

    @Test
    public void initAnswersForTheSettingsAppIdAndAdaptersReportTheManagersNetwork() {
        Calls calls = new Calls();
        Map<String, Object> settings = new HashMap<String, Object>();
        // The app id key is decoded from TTATAdapter's chars. Both calls reuse one map under that
        // key, and only the value changes between them.
        String appIdKey = AdxSdkBridge.decodeChars(TTATAdapter.getEncodedChars(), 10, 6, 2369);
        settings.put(appIdKey, "app-1001");
        TTATInitManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), settings, calls.of(MediationInitCallback.class));
        settings.put(appIdKey, "");
        TTATInitManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), settings, calls.of(MediationInitCallback.class));
        Calls.idle();
        assertEquals(Arrays.asList("onSuccess", "onFail"), calls.names);
        TTATAdapter adapter = new TTATAdapter();
        assertArrayEquals(new String[]{TTATInitManager.getInstance().getNetworkName(), BuildConfig.SDK_VERSION_NAME},
                new String[]{adapter.getNetworkName(), adapter.getNetworkSDKVersion()});
    }
}
