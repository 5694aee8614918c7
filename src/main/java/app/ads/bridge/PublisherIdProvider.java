/*
 * Bridge handler that ignores its arguments and returns the publisher id currently reported by the
 * static SmaatoSdk.getPublisherId call.
 */
package app.ads.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class PublisherIdProvider implements BridgeHandler {
    public final PresenterOwner owner;

    public PublisherIdProvider(PresenterOwner owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        return SmaatoSdk.getPublisherId();
    }
}
