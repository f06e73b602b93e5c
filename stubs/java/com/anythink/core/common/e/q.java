// Stand-in for the host mediation SDK (not the real SDK): offer info of an own-offer ad.
package com.anythink.core.common.e;

public class q extends i {
    public q(String placementId, String offerId, int type) {
        super(placementId, offerId, type);
    }
}
