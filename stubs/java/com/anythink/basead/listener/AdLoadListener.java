// Stand-in for the host ad engine (not the real SDK): the readable-named load callback.
package com.anythink.basead.listener;

import com.anythink.basead.error.AdLoadError;

public interface AdLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(AdLoadError error);
}
