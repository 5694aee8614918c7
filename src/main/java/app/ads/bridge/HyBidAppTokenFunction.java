package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

import runtime.Context2;

public final class HyBidAppTokenFunction implements BridgeHandler {
    public final OwnerHolder holder;

    public HyBidAppTokenFunction(OwnerHolder ownerHolder) {
        this.holder = ownerHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, Context2 context2) {
        this.holder.getClass();
        return HyBid.getAppToken();
    }
}
