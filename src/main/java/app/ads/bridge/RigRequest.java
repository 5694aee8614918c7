package app.ads.bridge;

import android.content.Context;

import org.json.JSONObject;

// A config request: the body, the address, the app's settings, the context and whether to retry.
public final class RigRequest {
    public final Object config;
    public final Object name;
    public final Object params;
    public final Object context;
    public final boolean extra;

    public RigRequest(JSONObject config, String name, AdConfig params, Context context, boolean extra) {
        this.config = config;
        this.name = name;
        this.params = params;
        this.context = context;
        this.extra = extra;
    }
}
