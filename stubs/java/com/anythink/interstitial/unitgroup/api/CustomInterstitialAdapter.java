// Stand-in for the host mediation SDK (not the real SDK): base of the interstitial adapters.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    protected CustomInterstitialEventListener mImpressListener;
    protected String mScenario;

    public abstract void show(Activity activity);

    public abstract boolean isAdReady();

    /** Host hook: keeps the event listener, then shows. */
    public void internalShow(Activity activity, CustomInterstitialEventListener listener) {
        mImpressListener = listener;
        show(activity);
    }
}
