/*
 * Keeps the JSONObject it is given by reference, without copying it.
 */
package app.ads.bridge;

import org.json.JSONObject;

// One entry of a network's script config, kept as given.
public final class ConfigItem {
    public final JSONObject json;

    public ConfigItem(JSONObject json) {
        this.json = json;
    }
}
