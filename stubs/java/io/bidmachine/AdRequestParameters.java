// Stand-in for BidMachine: request parameters, holding the placement id.
package io.bidmachine;

public class AdRequestParameters {
    private final String placementId;

    public AdRequestParameters(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
