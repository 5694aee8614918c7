/*
 * The id is read once at construction, so later edits to the JSON's id field do not show in it.
 */
package app.ads.bridge;

import org.json.JSONObject;

// A tracking event as stored and sent: its JSON and the id it is stored under.
public final class EventPayload {
    public final JSONObject json;
    public final String id;

    public EventPayload(JSONObject json) {
        this.json = json;
        this.id = json.optString(EventKeys.ID_KEY);
    }
}
