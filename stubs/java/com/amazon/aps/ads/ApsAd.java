// Stand-in for Amazon APS: an APS ad, holding the format it was built with.
package com.amazon.aps.ads;

public class ApsAd {
    private final Object apsAdFormat;

    public ApsAd(Object apsAdFormat) {
        this.apsAdFormat = apsAdFormat;
    }

    public Object getApsAdFormat() {
        return apsAdFormat;
    }
}
