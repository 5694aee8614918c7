/*
 * Bridge handler that casts the first call argument to an Ad and returns its id. A first argument
 * of any other type fails with ClassCastException.
 */
package app.ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class AdIdGetter implements BridgeHandler {
    public final RewardedOwner owner;

    public AdIdGetter(RewardedOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        Ad ad = (Ad) args.get(0);
        return ad.getId();
    }
}
