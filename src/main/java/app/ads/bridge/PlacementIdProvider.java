/*
 * Bridge handler that casts argument 0 to BidMachine AdRequestParameters and returns its placement
 * id. The owner field is not used.
 */
package app.ads.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class PlacementIdProvider implements BridgeHandler {
    public final BidMachineOwner owner;

    public PlacementIdProvider(BidMachineOwner owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        AdRequestParameters parameters = (AdRequestParameters) args.get(0);
        return parameters.getPlacementId();
    }
}
