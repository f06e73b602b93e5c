// Stand-in for the host mediation SDK (not the real SDK): base of a splash-eye ad; holds its listener.
package com.anythink.splashad.unitgroup.api;

import com.anythink.splashad.api.ATSplashEyeAdListener;

public class CustomSplashEyeAd {
    private ATSplashEyeAdListener splashEyeAdListener;

    public ATSplashEyeAdListener getSplashEyeAdListener() {
        return splashEyeAdListener;
    }

    public void setSplashEyeAdListener(ATSplashEyeAdListener listener) {
        splashEyeAdListener = listener;
    }
}
