// Stand-in for the host mediation SDK (not the real SDK): tracking info of one adapter request; its keys are the request id.
package com.anythink.core.common.entity;

public class TrackingInfo extends com.anythink.core.common.e.e {
    private final String placementId;

    public TrackingInfo(String requestId, String placementId) {
        super(requestId);
        this.placementId = placementId;
    }

    public String getRequestId() {
        return j();
    }

    public String getAdKey() {
        return j();
    }

    public String getTrackingKey() {
        return j();
    }

    public String getPlacementId() {
        return placementId;
    }
}
