/*
 * Bridge handler that casts its first argument to ApsAd and returns that ad's format. The owner is
 * stored but not read here.
 */
package app.ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdFormatProvider implements BridgeHandler {
    public final RenderingMapSource owner;

    public ApsAdFormatProvider(RenderingMapSource owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        ApsAd ad = (ApsAd) args.get(0);
        return ad.getApsAdFormat();
    }
}
