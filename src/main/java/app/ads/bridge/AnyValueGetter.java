/*
 * Bridge handler that casts the first argument to a protobuf Any and returns getValue(), the
 * serialized bytes of the packed message.
 */
package app.ads.bridge;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class AnyValueGetter implements BridgeHandler {
    public final RewardedOwner owner;

    public AnyValueGetter(RewardedOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        Any any = (Any) args.get(0);
        return any.getValue();
    }
}
