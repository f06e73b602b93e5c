// Stand-in for the host mediation SDK (not the real SDK): callback of a network SDK init.
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String message);
}
