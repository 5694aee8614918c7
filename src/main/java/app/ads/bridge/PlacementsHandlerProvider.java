/*
 * Bridge handler that casts argument 0 to a FairBid MediationManager and returns its placements
 * handler object. The owner field is not consulted.
 */
package app.ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerProvider implements BridgeHandler {
    public final FairBidBridge owner;

    public PlacementsHandlerProvider(FairBidBridge owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        MediationManager manager = (MediationManager) args.get(0);
        return manager.getPlacementsHandler();
    }
}
