/*
 * Bridge handler that ignores its arguments and returns the delegate currently registered on the
 * Chartboost SDK, read through the static Chartboost.getDelegate().
 */
package app.ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class ChartboostDelegateGetter implements BridgeHandler {
    public final LocationOwner owner;

    public ChartboostDelegateGetter(LocationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        return Chartboost.getDelegate();
    }
}
