/*
 * Bridge handler that fetches argument 0 as a BannerAd through ApiHelperBase.getArg and returns
 * the banner's ad size. The owner field is not used.
 */
package app.ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;

public final class BannerAdSizeProvider implements BridgeHandler {
    public final BannerHolder owner;

    public BannerAdSizeProvider(BannerHolder owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        return ((BannerAd) ApiHelperBase.getArg(args, 0, BannerAd.class)).getAdSize();
    }
}
