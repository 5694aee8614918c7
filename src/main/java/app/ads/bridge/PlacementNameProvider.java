/*
 * Bridge handler that casts argument 0 to a FairBid Placement and returns the placement's name.
 * The owner is stored but not read.
 */
package app.ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class PlacementNameProvider implements BridgeHandler {
    public final FairBidBridge owner;

    public PlacementNameProvider(FairBidBridge owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        Placement placement = (Placement) args.get(0);
        return placement.getName();
    }
}
