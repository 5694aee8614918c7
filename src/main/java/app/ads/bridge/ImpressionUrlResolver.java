/*
 * Bridge handler that treats its first argument as a DTBAdResponse and returns its impression URL;
 * invoke never reads the stored slot.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class ImpressionUrlResolver implements BridgeHandler {
    public final RenderingMapSource slot;

    public ImpressionUrlResolver(RenderingMapSource slot) {
        this.slot = slot;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder invocation) {
        DTBAdResponse dTBAdResponse = (DTBAdResponse) args.get(0);
        return dTBAdResponse.getImpressionUrl();
    }
}
