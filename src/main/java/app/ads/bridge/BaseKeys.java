/*
 * Starts with an empty JSON object; readFrom replaces it with the object it is given.
 */
package app.ads.bridge;

import org.json.JSONObject;

// Keeps the config its keys are read from.
public class BaseKeys {
    public JSONObject json = new JSONObject();

    public final void readFrom(JSONObject json) {
        this.json = json;
    }
}
