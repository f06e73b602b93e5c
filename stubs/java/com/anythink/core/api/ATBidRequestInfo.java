// Stand-in for the host mediation SDK (not the real SDK): bid request info an adapter builds.
package com.anythink.core.api;

import org.json.JSONObject;

public abstract class ATBidRequestInfo {
    public abstract JSONObject toRequestJSONObject();
}
