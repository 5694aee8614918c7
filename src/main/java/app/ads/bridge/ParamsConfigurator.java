/*
 * Replaces the event list with the entries of a config JSON array, copied in order one by one.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

// Fills the event parameters' event list from the config's list.
public final class ParamsConfigurator {
    public final EventParams params;

    public ParamsConfigurator(EventParams params) {
        this.params = params;
    }

    public final void configure(JSONObject json) {
        JSONArray events = json.optJSONArray(StringFog.decrypt("", ""));
        if (events != null) {
            // Cleared only when the config holds the array: a missing key keeps the old list,
            // while an empty array empties it. Entries are copied with opt, so a JSON null comes
            // through as JSONObject.NULL.
            this.params.events.clear();
            for (int i = 0; i < events.length(); i++) {
                this.params.events.add(events.opt(i));
            }
        }
    }
}
