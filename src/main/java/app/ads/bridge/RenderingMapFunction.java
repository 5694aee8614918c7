/*
 * Bridge handler that takes a DTBAdResponse as its first argument and returns its rendering map.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class RenderingMapFunction implements BridgeHandler {
    public final RenderingMapSource renderingSource;

    public RenderingMapFunction(RenderingMapSource renderingSource) { this.renderingSource = renderingSource; }

    @Override
    public final Object invoke(ArrayList args, ValueHolder invocation) {
        // A first argument of another type throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        renderingSource.getClass();
        return response.getRenderingMap();
    }
}
