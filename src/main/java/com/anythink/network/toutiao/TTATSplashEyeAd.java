package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferValueBridge;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The click-eye ad: the splash view shrunk after the splash. The host's splash-eye listener hears
 * its dismiss (TTATSplashClickEyeListener).
 */
public class TTATSplashEyeAd extends CustomSplashEyeAd {
    final TTATSplashAdapter adapter;
    final TTSplashAd splashAd;
    View splashView;

    TTATSplashEyeAd(TTATSplashAdapter adapter, TTSplashAd splashAd) {
        this.adapter = adapter;
        this.splashAd = splashAd;
    }

    public void setSplashView(View splashView) {
        this.splashView = splashView;
    }

    /**
     * Keeps the host's listener, puts the splash view at the host's place in the SDK's click-eye
     * size, starts the click-eye there and tells the SDK that its animation is over.
     */
    @Override
    public void show(Context context, Rect rect, ATSplashEyeAdListener listener) {
        super.show(context, rect, listener);
        int[] sizeDp = AdApiBridge.getSplashClickEyeSizeToDp(splashAd);
        if (splashView != null && sizeDp != null) {
            float density = MyOfferValueBridge.getDensity(ToutiaoAdBridge.getDisplayMetrics(context));
            splashView.setLayoutParams(new FrameLayout.LayoutParams((int) (sizeDp[0] * density), (int) (sizeDp[1] * density)));
            splashView.setX(rect.left);
            splashView.setY(rect.top);
        }
        AdApiBridge.startClickEye(splashAd);
        ToutiaoAdBridge.finishSplashClickEye(splashAd);
    }
}
