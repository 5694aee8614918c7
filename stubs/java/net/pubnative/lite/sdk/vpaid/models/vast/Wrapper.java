// Stand-in for HyBid: a VAST wrapper, holding its creatives.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper {
    private final Object creatives;

    public Wrapper(Object creatives) {
        this.creatives = creatives;
    }

    public Object getCreatives() {
        return creatives;
    }
}
