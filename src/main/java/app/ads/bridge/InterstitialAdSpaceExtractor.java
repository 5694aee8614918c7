/*
 * Bridge handler that takes an InterstitialAdBase as its first argument and returns its ad space
 * id.
 */
package app.ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class InterstitialAdSpaceExtractor implements BridgeHandler {
    public final PresenterOwner owner;

    public InterstitialAdSpaceExtractor(PresenterOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arg, ValueHolder ctx) {
        final InterstitialAdBase ad = (InterstitialAdBase) arg.get(0);
        // Throws NullPointerException if the owner is null; the cast has already been checked.
        this.owner.getClass();
        return ad.getAdSpaceId();
    }
}
