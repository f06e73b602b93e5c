// Stand-in for the host mediation SDK (not the real SDK): listener of a splash-eye (small window after the splash) ad.
package com.anythink.splashad.api;

public interface ATSplashEyeAdListener {
    void onAdDismiss(boolean success, String message);
}
