// Stand-in for the host ad engine (not the real SDK): listener of a video ad's events.
package com.anythink.basead.f;

public interface e extends a {
    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onRewarded();

    void onVideoShowFailed(com.anythink.basead.c.e error);
}
