// Stand-in for the host mediation SDK (not the real SDK): the tracking info an adapter's getTrackingInfo() gives.
package com.anythink.core.common.tracking;

public class TrackingInfo extends com.anythink.core.common.entity.TrackingInfo {
    public TrackingInfo(String requestId, String placementId) {
        super(requestId, placementId);
    }

    public String getTrackingId() {
        return j();
    }
}
