package app.ads.bridge;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

import app.ads.core.Context2;

public final class AnyValueGetter implements BridgeHandler {
    public final RewardedOwner owner;

    public AnyValueGetter(RewardedOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, Context2 ctx) {
        Any any = (Any) args.get(0);
        return any.getValue();
    }
}
