/*
 * Bridge handler that returns the creatives list of a VAST Wrapper model from the pubnative lite
 * SDK, taking the Wrapper from the first argument.
 */
package app.ads.bridge;

import java.util.ArrayList;

import app.ads.core.ValueHolder;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperCreativesGetter implements BridgeHandler {
    public final PubnativeAdapter owner;

    public WrapperCreativesGetter(PubnativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        Wrapper wrapper = (Wrapper) args.get(0);
        return wrapper.getCreatives();
    }
}
