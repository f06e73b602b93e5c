// Stand-in for the host ad engine (not the real SDK): load callback of an engine loader.
package com.anythink.basead.f;

public interface c {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(com.anythink.basead.c.e error);
}
