/*
 * Builds the bid-request JSON for this network from server and local extras. The constructor reads
 * app and unit ids from serverExtra and an optional buyer id from localExtra. It asks the SDK for
 * buyer-specific info, derives extInfo from the ad manager and those extras, and then writes four
 * entries into requestJson. The static accessors return null when their seed or code check fails.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GDTBidRequestInfo extends ATBidRequestInfo {
    // Encoded string table, decoded at runtime by offset, length and key
    private static final short[] encodedData = {1112, 1091, 1092, 1113, 1138, 1092, 1097, 2973, 2956, 2956, 2979, 2965, 2968, 3324, 3305, 3266, 3323, 3316, 3313, 3313, 3266, 3320, 3301, 3305, 3266, 3316, 3315, 3323, 3314, 3266, 3309, 3313, 3316, 3321, 2020, 2019, 2038, 2014, 2041, 1622, 1601, 1613, 1617, 1606, 1601, 1629, 1616, 2133, 2114, 2125, 2169, 2127, 2120, 2112, 2121};
    /**
     * Created at field initialization, so the constructor's puts and toRequestJSONObject all use
     * this single instance.
     */
    JSONObject requestJson = new JSONObject();
    /**
     * Stays null until the constructor assigns it; isValid and the request JSON both depend on it.
     */
    String extInfo;

    GDTBidRequestInfo(Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Both decoded keys serve twice: to look up the values in serverExtra and as the JSON
        // field names for those same values.
        String unitIdKey = DirectlyByteUtil.decode(getEncodedData(), 0, 7, 1069);
        String appIdKey = AdApiBridge.decode(getEncodedData(), 7, 6, 3068);
        try {
            String appId = AdApiBridge.toStringValue(AdxSdkBridge.getValue(serverExtra, appIdKey));
            String unitId = AdApiBridge.toStringValue(AdxSdkBridge.getValue(serverExtra, unitIdKey));
            HashMap extras = new HashMap();
            // Unlike the ids, the buyer id comes from localExtra.
            String buyerId = AdApiBridge.toStringValue(AdxSdkBridge.getValue(localExtra, DirectlyContextProvider.decode(getEncodedData(), 13, 21, 3229)));
            if (!DirectlyByteUtil.isEmpty(buyerId)) {
                String buyerExtInfo = getBuyerExtInfo(this, buyerId);
                // The entry goes into the extras only when the buyer-specific info is non-empty.
                // Otherwise extInfo is built from empty extras.
                if (!DirectlyByteUtil.isEmpty(buyerExtInfo)) {
                    ToutiaoAdBridge.putMapValue(extras, com.anythink.network.gdt.AdApiBridge.decode(getEncodedData(), 34, 5, 1943), buyerExtInfo);
                }
            }
            // Runs whether or not extras got an entry, so extInfo is computed from an empty map
            // when there is no buyer info.
            this.extInfo = AdxSdkBridge.getBuyerId(com.anythink.network.gdt.AdApiBridge.getGdtAdManager(), extras);
            DirectlyByteUtil.putJson(getRequestJson(this), appIdKey, appId);
            DirectlyByteUtil.putJson(getRequestJson(this), unitIdKey, unitId);
            // Must come after extInfo is assigned, or this entry would read the field while it is
            // still null.
            DirectlyByteUtil.putJson(getRequestJson(this), com.anythink.network.gdt.AdApiBridge.decode(getEncodedData(), 39, 8, 1588), getExtInfo(this));
            // SDK info is looked up by the unit id here, with the same call used for the buyer id.
            DirectlyByteUtil.putJson(getRequestJson(this), DirectlyByteUtil.decode(getEncodedData(), 47, 8, 2086), com.anythink.network.gdt.AdApiBridge.getSdkInfo(com.anythink.network.gdt.AdApiBridge.getGdtAdManager(), unitId));
        } catch (Throwable unused) {
        }
    }

    /**
     * Casts info unconditionally, so a non-GDTBidRequestInfo argument throws ClassCastException.
     */
    public static String getBuyerExtInfo(Object info, Object buyerId) {
        if (AdApiBridge.getSeed() >= 0) {
            return ((GDTBidRequestInfo) info).getExtInfoForBuyerId((String) buyerId);
        }
        return null;
    }

    /** The SDK's info for the buyer id. */
    String getExtInfoForBuyerId(String buyerId) {
        return com.anythink.network.gdt.AdApiBridge.getSdkInfo(com.anythink.network.gdt.AdApiBridge.getGdtAdManager(), buyerId);
    }

    /**
     * Reports whether extInfo is non-empty, which fails when the constructor stopped before
     * assigning it.
     */
    public boolean isValid() {
        return !DirectlyByteUtil.isEmpty(getExtInfo(this));
    }

    /**
     * Returns the shared array itself, not a copy, or null when the seed is not positive.
     */
    public static short[] getEncodedData() {
        if (AdApiBridge.getSeed() > 0) {
            return encodedData;
        }
        return null;
    }

    /**
     * Returns null unless the code is positive, so callers such as the constructor's puts receive
     * null then.
     */
    public static JSONObject getRequestJson(Object info) {
        if (CodeHelper.getCode() > 0) {
            return ((GDTBidRequestInfo) info).requestJson;
        }
        return null;
    }

    public static String getExtInfo(Object info) {
        if (DirectlyContextProvider.getSeed() >= 0) {
            return ((GDTBidRequestInfo) info).extInfo;
        }
        return null;
    }

    /**
     * Callers get the live requestJson, so changes they make are visible through this object.
     */
    @Override // com.anythink.core.api.ATBidRequestInfo
    public JSONObject toRequestJSONObject() {
        return getRequestJson(this);
    }
}
