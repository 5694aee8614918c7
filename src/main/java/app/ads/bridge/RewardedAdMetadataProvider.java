/*
 * Bridge handler that fetches argument 0 as a RewardedAd through ApiHelperBase.getArg and returns
 * the ad's metadata. The owner field goes unused.
 */
package app.ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdMetadataProvider implements BridgeHandler {
    public final BannerHolder owner;

    public RewardedAdMetadataProvider(BannerHolder owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        return ((RewardedAd) ApiHelperBase.getArg(args, 0, RewardedAd.class)).getAdMetadata();
    }
}
