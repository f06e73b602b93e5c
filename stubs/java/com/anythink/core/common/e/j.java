// Stand-in for the host mediation SDK (not the real SDK): the unit config the host puts into serverExtras for its ad engine.
package com.anythink.core.common.e;

public class j {
    private final String placementId;
    private final String offerId;

    public j(String placementId, String offerId) {
        this.placementId = placementId;
        this.offerId = offerId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getOfferId() {
        return offerId;
    }
}
