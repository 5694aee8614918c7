/*
 * Bridge handler that passes index 0 and the mobile ads SDK's banner AdView class to
 * ApiHelperBase.getArg. It casts the result to AdView and returns its getBannerAd().
 */
package app.ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class BannerAdGetter implements BridgeHandler {
    public final BannerHolder owner;

    public BannerAdGetter(BannerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        Class<AdView> viewClass = AdView.class;
        return ((AdView) ApiHelperBase.getArg(args, 0, viewClass)).getBannerAd();
    }
}
