/*
 * Renders a batch of express ads and reports one combined outcome. A countdown of outstanding ads,
 * shared by the per-ad listeners, decides when the callback fires, and the ads that render collect
 * in one list that is handed over on success.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.AdxSdkBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/** Renders a list of express ads and answers once every ad has rendered or failed. */
public class TTATNativeExpressHandler {
    public interface RenderCallback {
        void onRenderSuccess(List<TTNativeExpressAd> ads);

        void onRenderFail(String message, int code);
    }

    private final List<TTNativeExpressAd> ads;
    private final List<TTNativeExpressAd> rendered = new ArrayList<>();
    private int pending;

    public TTATNativeExpressHandler(List<TTNativeExpressAd> ads) {
        this.ads = ads;
    }

    /** Success with the rendered ads when at least one rendered, else the last failure. */
    public void startRender(final RenderCallback callback) {
        // Counts the ads still to answer; each listener lowers it once, and the callback fires
        // when it reaches zero.
        pending = ads.size();
        // An empty list has nothing to wait for, so success goes out at once with the empty
        // rendered list, and the loop below does nothing.
        if (pending == 0) AdxSdkBridge.onRenderSuccess(callback, rendered);
        for (final TTNativeExpressAd ad : ads) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                    // Example: with three ads, two rendering and the third failing last, the count
                    // reaches zero here and success goes out with the two rendered ads.
                    if (--pending == 0) {
                        if (rendered.isEmpty()) AdxSdkBridge.onRenderFail(callback, message, code);
                        else AdxSdkBridge.onRenderSuccess(callback, rendered);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    rendered.add(ad);
                    if (--pending == 0) AdxSdkBridge.onRenderSuccess(callback, rendered);
                }
            });
            // The listener is attached before render() so that a result reported during the call
            // is still counted.
            ad.render();
        }
    }
}
