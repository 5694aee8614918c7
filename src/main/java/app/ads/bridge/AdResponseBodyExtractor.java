/*
 * Bridge handler that reads its first argument as an ApiAdResponse and returns that response's
 * body; the context argument is not used.
 */
package app.ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class AdResponseBodyExtractor implements BridgeHandler {
    public final PresenterOwner owner;

    public AdResponseBodyExtractor(PresenterOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arg, ValueHolder ctx) {
        final ApiAdResponse response = (ApiAdResponse) arg.get(0);
        // Dereferences the owner, so a null owner throws NullPointerException before the body is
        // read.
        this.owner.getClass();
        return response.getBody();
    }
}
