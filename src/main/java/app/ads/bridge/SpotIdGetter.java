/*
 * Bridge handler that reads the spot id from an InneractiveAdRequest passed as the first argument.
 * An argument of another type fails with ClassCastException.
 */
package app.ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class SpotIdGetter implements BridgeHandler {
    public final RequestHolder owner;

    public SpotIdGetter(RequestHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        InneractiveAdRequest request = (InneractiveAdRequest) args.get(0);
        return request.getSpotId();
    }
}
