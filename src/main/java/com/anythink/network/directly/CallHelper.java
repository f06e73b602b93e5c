/*
 * Two pass-throughs: build goes to DirectlyContextProvider.build, and toMessage goes to
 * DirectlyErrorHelper.getThrowableMessage.
 */
package com.anythink.network.directly;

import com.bytedance.sdk.openadsdk.AdSlot;

/** Wrappers of the toutiao splash load. */
public class CallHelper {

    public static AdSlot build(Object builder) {
        return DirectlyContextProvider.build(builder);
    }

    public static String toMessage(Object throwable) {
        return DirectlyErrorHelper.getThrowableMessage(throwable);
    }
}
