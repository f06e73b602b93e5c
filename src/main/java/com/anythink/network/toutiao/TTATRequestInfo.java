/*
 * Builds the request parameters for network firm 15 from an app id, a slot id and a deeplink flag.
 * Every key and value comes from helper calls that read a slice of one shared table of short
 * values. The constructor fills the map once, and getRequestParamMap hands that map to callers.
 * setFormat picks the splash adapter class only when the format matches an entry read the same
 * way.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.ClassNameHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TTATRequestInfo extends ATMediationRequestInfo {
    /**
     * Created in the constructor and read by callers through getRequestParams.
     */
    HashMap<String, Object> requestParams;

    /**
     * Holds 37 entries. The calls take back-to-back slices by offset and length: 0+6, 6+7, 13+1,
     * 14+1, 15+21 and 36+1, ending exactly at the last index.
     */
    private static final short[] shortValues = {2608, 2593, 2593, 2574, 2616, 2613, 2333, 2306, 2305, 2330, 2353, 2311, 2314, 2754, 1055, 1734, 1747, 1732, 1733, 1753, 1752, 1751, 1754, 1759, 1740, 1747, 1746, 1769, 1730, 1747, 1755, 1734, 1754, 1751, 1730, 1747, 1318};

    // Returns null when the guard value is negative
    public static short[] getShortValues() {
        if (CodeHelper.getInt() < 0) {
            return null;
        }
        return shortValues;
    }


    public TTATRequestInfo(String toutiaoAppId, String toutiaoSlotId, boolean splashSupportDeeplink) {
        networkFirmId = 15;
        // The map is assigned inside this first call, so the getRequestParams calls after it
        // already see the new map.
        AdxSdkBridge.put(requestParams = new HashMap<>(), DirectlyByteUtil.getString(getShortValues(), 0, 6, 2641), toutiaoAppId);
        AdxSdkBridge.put(getRequestParams(this), AdApiBridge.getString(getShortValues(), 6, 7, 2414), toutiaoSlotId);
        HashMap map = getRequestParams(this);
        String value;
        // Each branch reads a one-entry slice, index 13 or 14, and stores it under the key from
        // slice 15..35.
        if (splashSupportDeeplink) {
            value = AdapterHelper.getString(getShortValues(), 13, 1, 2803);
        } else {
            value = DirectlyContextProvider.getString(getShortValues(), 14, 1, 1071);
        }
        AdxSdkBridge.put(map, AdapterHelper.getString(getShortValues(), 15, 21, 1718), value);
    }

    // Returns null when the guard value is negative
    public static HashMap getRequestParams(Object obj) {
        if (CodeHelper.getInt() < 0) {
            return null;
        }
        return ((TTATRequestInfo) obj).requestParams;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        // Returns the field itself, so any change a caller makes shows in this object.
        return getRequestParams(this);
    }

    @Override
    public void setFormat(String format) {
        // Compares the hash code first, then the string itself
        if (DirectlyContextProvider.getFormatCode(format) == 52
                && DirectlyContextProvider.isFormat(format, AdapterHelper.getString(getShortValues(), 36, 1, 1298))) {
            // When the format does not match, className keeps whatever value it already had.
            className = ClassNameHelper.getClassName(TTATSplashAdapter.class);
        }
    }


}
