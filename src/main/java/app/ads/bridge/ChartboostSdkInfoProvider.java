/*
 * Bridge handler that ignores its arguments and returns a static field of a Chartboost SDK class.
 * The owner is stored only.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class ChartboostSdkInfoProvider implements BridgeHandler {
    public final DelegateHolder owner;

    public ChartboostSdkInfoProvider(DelegateHolder owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        return com.chartboost.sdk.g.d;
    }
}
