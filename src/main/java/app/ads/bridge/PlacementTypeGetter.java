/*
 * Bridge handler that casts the first argument to an Audience Network AdAdapter and returns the
 * placement type that the adapter reports.
 */
package app.ads.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class PlacementTypeGetter implements BridgeHandler {
    public final AudienceNetworkOwner owner;

    public PlacementTypeGetter(AudienceNetworkOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        AdAdapter adapter = (AdAdapter) args.get(0);
        return adapter.getPlacementType();
    }
}
