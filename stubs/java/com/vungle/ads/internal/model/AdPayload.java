// Stand-in for Vungle: an ad payload, holding its ad unit.
package com.vungle.ads.internal.model;

public class AdPayload {
    private final Object adUnit;

    public AdPayload(Object adUnit) {
        this.adUnit = adUnit;
    }

    public Object adUnit() {
        return adUnit;
    }
}
