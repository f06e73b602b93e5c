// Stand-in for the host mediation SDK (not the real SDK): base of the rewarded-video adapters.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardedVideoAdapter extends ATBaseAdAdapter {
    protected CustomRewardedVideoEventListener mImpressionListener;
    protected String mUserData;

    public abstract void show(Activity activity);

    public abstract boolean isAdReady();

    /** Host hook: keeps the event listener, then shows. */
    public void internalShow(Activity activity, CustomRewardedVideoEventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }
}
