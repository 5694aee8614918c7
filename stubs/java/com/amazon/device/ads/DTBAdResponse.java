// Stand-in for Amazon APS: a bid response, holding its impression URL and rendering map.
package com.amazon.device.ads;

import java.util.Map;

public class DTBAdResponse {
    private final String impressionUrl;
    private final Map renderingMap;

    public DTBAdResponse(String impressionUrl, Map renderingMap) {
        this.impressionUrl = impressionUrl;
        this.renderingMap = renderingMap;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public Map getRenderingMap() {
        return renderingMap;
    }
}
