/*
 * Bridge handler that ignores its arguments and returns the shared DependencyHolder.INSTANCE
 * object from the HyprMX SDK. The owner is stored but unused.
 */
package app.ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyHolderProvider implements BridgeHandler {
    public final HyprMxBridge owner;

    public DependencyHolderProvider(HyprMxBridge owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        return DependencyHolder.INSTANCE;
    }
}
