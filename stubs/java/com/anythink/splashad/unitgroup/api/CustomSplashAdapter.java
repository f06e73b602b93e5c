// Stand-in for the host mediation SDK (not the real SDK): base of the splash adapters.
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    protected CustomSplashEventListener mImpressionListener;

    public abstract void show(Activity activity, ViewGroup container);

    public abstract boolean isAdReady();

    /** Host hook: keeps the event listener, then shows into the container. */
    public void internalShow(Activity activity, ViewGroup container, CustomSplashEventListener listener) {
        mImpressionListener = listener;
        show(activity, container);
    }

    /** The splash-eye ad that the host shows after the splash is dismissed; null when there is none. */
    public CustomSplashEyeAd getSplashEyeAd() {
        return null;
    }
}
