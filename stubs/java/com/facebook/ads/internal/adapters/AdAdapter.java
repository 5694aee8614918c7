// Stand-in for Meta Audience Network: an ad adapter, holding its placement type.
package com.facebook.ads.internal.adapters;

public class AdAdapter {
    private final Object placementType;

    public AdAdapter(Object placementType) {
        this.placementType = placementType;
    }

    public Object getPlacementType() {
        return placementType;
    }
}
