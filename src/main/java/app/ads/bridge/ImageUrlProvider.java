/*
 * Bridge handler that casts argument 0 to a Mintegral CampaignEx and returns its image URL. The
 * owner field is not read.
 */
package app.ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ImageUrlProvider implements BridgeHandler {
    public final IdProvider owner;

    public ImageUrlProvider(IdProvider owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        CampaignEx ex = (CampaignEx) args.get(0);
        return ex.getImageUrl();
    }
}
