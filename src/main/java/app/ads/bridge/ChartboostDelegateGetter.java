package app.ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

import app.ads.core.Context2;

public final class ChartboostDelegateGetter implements BridgeHandler {
    public final LocationOwner owner;

    public ChartboostDelegateGetter(LocationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, Context2 ctx) {
        return Chartboost.getDelegate();
    }
}
