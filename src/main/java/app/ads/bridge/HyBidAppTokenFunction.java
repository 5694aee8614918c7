/*
 * Bridge handler that ignores its arguments and returns the app token currently held by HyBid;
 * getClass on the holder throws if the holder is null.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

import app.ads.core.ValueHolder;

public final class HyBidAppTokenFunction implements BridgeHandler {
    public final OwnerHolder holder;

    public HyBidAppTokenFunction(OwnerHolder ownerHolder) {
        this.holder = ownerHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ValueHolder invocation) {
        this.holder.getClass();
        return HyBid.getAppToken();
    }
}
