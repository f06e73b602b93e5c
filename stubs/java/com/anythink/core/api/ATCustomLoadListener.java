// Stand-in for the host mediation SDK (not the real SDK): the load callback an adapter answers.
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded(BaseAd... ads);

    void onAdDataLoaded();

    void onAdLoadError(String code, String message);
}
