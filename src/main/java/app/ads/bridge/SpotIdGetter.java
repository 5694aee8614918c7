package app.ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

import app.ads.core.Context2;

public final class SpotIdGetter implements BridgeHandler {
    public final RequestHolder owner;

    public SpotIdGetter(RequestHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, Context2 ctx) {
        InneractiveAdRequest request = (InneractiveAdRequest) args.get(0);
        return request.getSpotId();
    }
}
