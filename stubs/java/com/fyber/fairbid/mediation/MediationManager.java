// Stand-in for Fyber FairBid: the mediation manager, holding its placements handler.
package com.fyber.fairbid.mediation;

public class MediationManager {
    private final Object placementsHandler;

    public MediationManager(Object placementsHandler) {
        this.placementsHandler = placementsHandler;
    }

    public Object getPlacementsHandler() {
        return placementsHandler;
    }
}
