/*
 * Bridge handler that returns the adomain entry at a given index of an Ad. It takes the Ad from
 * the first argument and an Integer index from the second.
 */
package app.ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class AdomainGetter implements BridgeHandler {
    public final RewardedOwner owner;

    public AdomainGetter(RewardedOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        Ad ad = (Ad) args.get(0);
        int index = (Integer) args.get(1);
        return ad.getAdomain(index);
    }
}
