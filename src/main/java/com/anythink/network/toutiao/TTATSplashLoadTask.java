/*
 * Runs one splash ad request. It builds the slot, then starts the load with the adapter's timeout
 * and a listener that holds this task. Any exception thrown while building or starting is turned
 * into a load error on the adapter's listener.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.directly.CallHelper;
import com.anythink.network.directly.LoadHelper;
import com.anythink.network.myoffer.ErrorHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

final class TTATSplashLoadTask implements Runnable {
    final TTATSplashAdapter adapter;
    final AdSlot.Builder adSlotBuilder;
    final TTAdNative adNative;

    TTATSplashLoadTask(TTATSplashAdapter adapter, AdSlot.Builder adSlotBuilder, TTAdNative adNative) {
        this.adapter = adapter;
        this.adSlotBuilder = adSlotBuilder;
        this.adNative = adNative;
    }

    @Override
    public final void run() {
        try {
            // Building the slot inside the try means a failure here is reported the same way as a
            // failed load call.
            AdSlot adSlot = CallHelper.build(this.adSlotBuilder);
            LoadHelper.loadSplashAd(this.adNative, adSlot, new TTATSplashLoadListener(this),
                    TTATSplashAdapter.getTimeout(this.adapter));
        } catch (Exception exception) {
            ATCustomLoadListener listener = TTATSplashAdapter.getLoadListener(this.adapter);
            // With no load listener set, the exception is dropped and nothing is reported.
            if (listener != null) {
                ATCustomLoadListener loadListener = TTATSplashAdapter.getLoadListener(this.adapter);
                String message = CallHelper.toMessage(exception);
                loadListener.onAdLoadError(ErrorHelper.getErrorCode(), message);
            }
        }
    }
}
