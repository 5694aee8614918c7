/*
 * Returns the id of the campaign object passed as the first argument; the context argument is not
 * used.
 */
package app.ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdResolver implements BridgeHandler {
    public final IdProvider campaigns;

    public CampaignIdResolver(IdProvider campaigns) {
        this.campaigns = campaigns;
    }

    @Override
    public final Object invoke(ArrayList args, app.ads.core.ValueHolder context) {
        CampaignEx ex = (CampaignEx) args.get(0);
        this.campaigns.getClass();
        return ex.getId();
    }
}
