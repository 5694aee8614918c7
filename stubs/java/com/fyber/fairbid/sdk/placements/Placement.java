// Stand-in for Fyber FairBid: a placement, holding its name.
package com.fyber.fairbid.sdk.placements;

public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
