// Stand-in for the host mediation SDK (not the real SDK): the app that an ad downloads, as the host reads it from a native ad.
package com.anythink.core.api;

public abstract class ATAdAppInfo {
    public abstract String getAppName();

    public abstract long getAppSize();
}
