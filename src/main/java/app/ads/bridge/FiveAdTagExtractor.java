/*
 * Bridge handler that reads its first argument as a FiveAdInterface and returns its ad tag.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class FiveAdTagExtractor implements BridgeHandler {
    public final FiveAdOwner owner;

    public FiveAdTagExtractor(FiveAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arg, ValueHolder ctx) {
        final FiveAdInterface ad = (FiveAdInterface) arg.get(0);
        // Throws NullPointerException when the owner is null.
        this.owner.getClass();
        return ad.getFiveAdTag();
    }
}
