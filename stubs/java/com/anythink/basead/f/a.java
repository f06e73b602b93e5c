// Stand-in for the host ad engine (not the real SDK): listener of an engine ad's events.
package com.anythink.basead.f;

public interface a {
    void onAdShow();

    void onAdClick();

    void onAdClosed();

    void onDeeplinkCallback(boolean success);
}
