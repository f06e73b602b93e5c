// Stand-in for the host mediation SDK (not the real SDK): the unit config the host puts into serverExtras for its ad engine.
package com.anythink.core.common.e;

public class j {
    private final String placementId;
    private final String offerId;
    private final String deeplink;

    public j(String placementId, String offerId) {
        this(placementId, offerId, null);
    }

    /** A unit config whose offer carries a deeplink, which the engine tries on a click. */
    public j(String placementId, String offerId, String deeplink) {
        this.placementId = placementId;
        this.offerId = offerId;
        this.deeplink = deeplink;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
