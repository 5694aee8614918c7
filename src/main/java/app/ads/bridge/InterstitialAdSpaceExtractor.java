package app.ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

import common.Context2;

public final class InterstitialAdSpaceExtractor implements GetterFunction {
    public final PresenterOwner owner;

    public InterstitialAdSpaceExtractor(PresenterOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arg, Context2 ctx) {
        final InterstitialAdBase ad = (InterstitialAdBase) arg.get(0);
        this.owner.getClass();
        return ad.getAdSpaceId();
    }
}
