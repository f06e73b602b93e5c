// Stand-in for the host mediation SDK (not the real SDK): request info an adapter fills for the host.
package com.anythink.core.api;

import java.util.Map;

public abstract class ATMediationRequestInfo {
    protected String className;
    protected int networkFirmId;

    public abstract Map<String, Object> getRequestParamMap();

    public abstract void setFormat(String format);
}
