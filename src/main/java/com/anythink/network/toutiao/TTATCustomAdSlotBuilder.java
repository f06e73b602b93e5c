package com.anythink.network.toutiao;

import com.anythink.network.adx.AdxSdkBridge;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

/** The slot builder every toutiao load starts from, set to the placement's code id. */
public class TTATCustomAdSlotBuilder extends AdSlot.Builder {
    public TTATCustomAdSlotBuilder(String codeId, Map extras) {
        AdxSdkBridge.setCodeId(this, codeId);
    }
}
