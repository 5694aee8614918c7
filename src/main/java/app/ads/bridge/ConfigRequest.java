/*
 * Bundles everything one config request needs so it can be passed along as a unit. Every field is
 * final, so asking again with a different retry flag needs a new instance.
 */
package app.ads.bridge;

import android.content.Context;

import org.json.JSONObject;

// A config request: the body, the address, the app's settings, the context and whether to retry.
public final class ConfigRequest {
    public final JSONObject body;
    public final String url;
    public final AdConfig settings;
    public final Context context;
    public final boolean retry;

    public ConfigRequest(JSONObject body, String url, AdConfig settings, Context context, boolean retry) {
        this.body = body;
        this.url = url;
        this.settings = settings;
        this.context = context;
        this.retry = retry;
    }
}
