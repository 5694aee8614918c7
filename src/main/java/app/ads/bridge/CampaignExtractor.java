/*
 * Bridge handler that reads its first argument as a Vungle Advertisement and returns its campaign.
 */
package app.ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class CampaignExtractor implements BridgeHandler {
    public final AdvertisementOwner owner;

    public CampaignExtractor(AdvertisementOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arg, ValueHolder ctx) {
        final Advertisement advertisement = (Advertisement) arg.get(0);
        // Throws NullPointerException if the owner is null; the cast above has already run by
        // then.
        this.owner.getClass();
        return advertisement.getCampaign();
    }
}
