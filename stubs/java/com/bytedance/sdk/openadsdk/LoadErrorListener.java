// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): the error callback every load listener has.
package com.bytedance.sdk.openadsdk;

interface LoadErrorListener {
    void onError(int code, String message);
}
