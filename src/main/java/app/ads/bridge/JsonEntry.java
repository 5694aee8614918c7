/*
 * Holds a JSON object that updates are merged into in place, together with an optional listener.
 */
package app.ads.bridge;

import org.json.JSONObject;

// A JSON object kept in a JSON store, merged with each update, and its listener.
public final class JsonEntry {
    public final JSONObject json;
    public ListenerRef listener;

    public JsonEntry(JSONObject json) {
        this.json = json;
    }

    public final void merge(JSONObject update) {
        // The merge is shallow: a nested object in the update replaces the stored one whole.
        JsonBuilder.merge(this.json, update, false);
    }
}
