// Stand-in for the ad SDK com.qq.e (not the real SDK): the SDK manager that builds bidding texts.
package com.qq.e.comm.managers;

import java.util.Map;

public interface IGDTAdManager {
    String getSDKInfo(String posId);

    String getBuyerId(Map<String, Object> extras);
}
