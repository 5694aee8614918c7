/*
 * Wraps a config answer's JSON and reads one of its string fields as the id.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// A config answer: its JSON and the id it names.
public final class LoadedAd {
    public final JSONObject json;
    public final String id;

    public LoadedAd(JSONObject json) {
        this.json = json;
        // optString never returns null, even when the field is missing.
        this.id = json.optString(StringFog.decrypt("", ""));
    }
}
