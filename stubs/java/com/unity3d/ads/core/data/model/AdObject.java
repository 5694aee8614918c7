// Stand-in for Unity Ads: a loaded ad, holding its ids, tracking token and load options.
package com.unity3d.ads.core.data.model;

import com.google.protobuf.ByteString;
import com.unity3d.ads.UnityAdsLoadOptions;

/**
 * Holds the four values given to the constructor and returns each one unchanged through its
 * getter.
 */
public class AdObject {
    private final ByteString opportunityId;
    private final String placementId;
    private final ByteString trackingToken;
    private final UnityAdsLoadOptions loadOptions;

    public AdObject(ByteString opportunityId, String placementId, ByteString trackingToken, UnityAdsLoadOptions loadOptions) {
        this.opportunityId = opportunityId;
        this.placementId = placementId;
        this.trackingToken = trackingToken;
        this.loadOptions = loadOptions;
    }

    public ByteString getOpportunityId() {
        return opportunityId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public ByteString getTrackingToken() {
        return trackingToken;
    }

    public UnityAdsLoadOptions getLoadOptions() {
        return loadOptions;
    }
}
