package app.ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.ads.core.Context2;

public final class ImpressionUrlResolver implements BridgeHandler {
    public final RenderingMapSource slot;

    public ImpressionUrlResolver(RenderingMapSource slot) {
        this.slot = slot;
    }

    @Override
    public final Object invoke(ArrayList args, Context2 context2) {
        DTBAdResponse dTBAdResponse = (DTBAdResponse) args.get(0);
        return dTBAdResponse.getImpressionUrl();
    }
}
