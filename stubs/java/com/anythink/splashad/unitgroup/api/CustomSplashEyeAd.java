// Stand-in for the host mediation SDK (not the real SDK): base of a splash-eye ad; holds its listener.
package com.anythink.splashad.unitgroup.api;

import android.content.Context;
import android.graphics.Rect;

import com.anythink.splashad.api.ATSplashEyeAdListener;

public class CustomSplashEyeAd {
    private ATSplashEyeAdListener splashEyeAdListener;

    public ATSplashEyeAdListener getSplashEyeAdListener() {
        return splashEyeAdListener;
    }

    /** Host call: shows the eye ad within the given bounds; the listener hears its dismiss. */
    public void show(Context context, Rect rect, ATSplashEyeAdListener listener) {
        splashEyeAdListener = listener;
    }
}
