package app.ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.ads.core.Context2;

public final class RenderingMapFunction implements BridgeHandler {
    public final RenderingMapSource renderingSource;

    public RenderingMapFunction(RenderingMapSource renderingSource) { this.renderingSource = renderingSource; }

    @Override
    public final Object invoke(ArrayList args, Context2 context2) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        renderingSource.getClass();
        return response.getRenderingMap();
    }
}
