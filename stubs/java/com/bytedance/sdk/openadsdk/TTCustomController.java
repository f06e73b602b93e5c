// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): the custom controller handed to the config (not read).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
