/*
 * Keeps the JSONObject reference it is given; later edits to that object show through here.
 */
package app.ads.bridge;

import org.json.JSONObject;

// One entry of a network's script config, kept as given.
public final class ConfigEntry {
    public final JSONObject json;

    public ConfigEntry(JSONObject json) {
        this.json = json;
    }
}
