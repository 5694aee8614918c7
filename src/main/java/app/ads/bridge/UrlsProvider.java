/*
 * Bridge handler that casts argument 0 to a HyprMX WebTrafficObject and returns its public urls
 * field directly. The owner field is unused.
 */
package app.ads.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class UrlsProvider implements BridgeHandler {
    public final HyprMxBridge owner;

    public UrlsProvider(HyprMxBridge owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        WebTrafficObject object = (WebTrafficObject) args.get(0);
        return object.urls;
    }
}
