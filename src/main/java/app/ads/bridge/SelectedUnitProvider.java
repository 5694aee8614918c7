/*
 * Bridge handler that casts argument 0 to an InneractiveAdSpot and returns the spot's selected
 * unit controller. The owner is stored only.
 */
package app.ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SelectedUnitProvider implements BridgeHandler {
    public final RequestHolder owner;

    public SelectedUnitProvider(RequestHolder owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        return spot.getSelectedUnitController();
    }
}
