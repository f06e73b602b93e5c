// Stand-in for the host mediation SDK (not the real SDK): offer info of an engine ad: h() the offer type, j() the offer id.
package com.anythink.core.common.e;

public class i {
    private final String placementId;
    private final String offerId;
    private final int type;

    public i(String placementId, String offerId, int type) {
        this.placementId = placementId;
        this.offerId = offerId;
        this.type = type;
    }

    public int h() {
        return type;
    }

    public String j() {
        return offerId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
