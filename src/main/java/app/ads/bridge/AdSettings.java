/*
 * Immutable start settings for one ad unit, read through plain getters.
 */
package app.ads.bridge;

import org.json.JSONObject;

// An ad unit's start settings: whether the SDK must start it and whether its adapter is ready.
public final class AdSettings {
    public final JSONObject json;
    public final boolean initRequired;
    public final boolean adapterReady;

    public AdSettings(JSONObject json, boolean initRequired, boolean adapterReady) {
        this.json = json;
        this.initRequired = initRequired;
        this.adapterReady = adapterReady;
    }

    public final boolean isInitRequired() {
        return this.initRequired;
    }

    public final boolean isAdapterReady() {
        return this.adapterReady;
    }

    public final String toStringInfo() {
        // Returns the raw settings JSON as text; a null json makes this throw a
        // NullPointerException.
        return this.json.toString();
    }
}
