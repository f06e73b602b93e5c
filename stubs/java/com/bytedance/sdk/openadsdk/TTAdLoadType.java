// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): the load type a slot may carry (no values are read).
package com.bytedance.sdk.openadsdk;

public final class TTAdLoadType {
    private TTAdLoadType() {
    }
}
