/*
 * Bridge handler that casts its first argument to AdParams and returns its video redirect URL;
 * invoke never uses the adParamsSource field.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

import app.ads.core.ValueHolder;

public final class VastRedirectResolver implements BridgeHandler {
    public final OwnerHolder adParamsSource;

    public VastRedirectResolver(OwnerHolder adParamsSource) {
        this.adParamsSource = adParamsSource;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder invocation) {
        AdParams adParams = (AdParams) args.get(0);
        return adParams.getVideoRedirectUrl();
    }
}
