// Stand-in for the host ad engine (not the real SDK): load callback of the native loader.
package com.anythink.basead.f;

public interface d {
    void onNativeAdLoaded(com.anythink.basead.e.i... ads);

    void onNativeAdLoadError(com.anythink.basead.c.e error);
}
