// Stand-in for HyprMX: preloaded VAST data, holding its parameters.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    private final Object parameters;

    public PreloadedVastData(Object parameters) {
        this.parameters = parameters;
    }

    public Object getParameters() {
        return parameters;
    }
}
