// Stand-in for the host mediation SDK (not the real SDK): the host's listener for splash events.
package com.anythink.splashad.unitgroup.api;

public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss(int reason);

    void onDeeplinkCallback(boolean success);
}
