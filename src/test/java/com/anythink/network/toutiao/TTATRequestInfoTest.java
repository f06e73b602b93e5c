/*
 * Checks the request param map of TTATRequestInfo. It must hold the app id, the slot id and a
 * third entry whose value depends on the boolean constructor argument. It also checks that
 * setFormat fills the base class's private className field only for one format value. The test
 * reads that field by reflection.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.gdt.ClassNameHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TTATRequestInfoTest {

    private static String text(int offset, int length, int key) {
        return AdxSdkBridge.decodeChars(TTATRequestInfo.getShortValues(), offset, length, key);
    }

    @Test
    public void requestParamsCarryTheIdsAndDeeplinkAndTheSplashFormatNamesTheSplashAdapter() throws Exception {
        TTATRequestInfo info = new TTATRequestInfo("app-1001", "slot-42", true);
        Map<String, Object> expected = new HashMap<String, Object>();
        expected.put(text(0, 6, 2641), "app-1001");
        expected.put(text(6, 7, 2414), "slot-42");
        // When the flag is true, the third entry's value is the one-character string at offset 13;
        // the next assertion expects offset 14 when it is false.
        expected.put(text(15, 21, 1718), text(13, 1, 2803));
        assertEquals(expected, info.getRequestParamMap());
        assertEquals(text(14, 1, 1071), new TTATRequestInfo("app-1001", "slot-42", false).getRequestParamMap().get(text(15, 21, 1718)));
        Field className = ATMediationRequestInfo.class.getDeclaredField("className");
        className.setAccessible(true);
        info.setFormat("x");
        // An unrecognised format such as "x" must leave className null.
        assertNull(className.get(info));
        info.setFormat(text(36, 1, 1298));
        // The expected name is what ClassNameHelper returns for TTATSplashAdapter.
        assertEquals(ClassNameHelper.getClassName(TTATSplashAdapter.class), className.get(info));
    }
}
