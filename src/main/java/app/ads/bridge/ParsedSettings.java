/*
 * Immutable wrapper around a JSONObject, kept by reference rather than copied.
 */
package app.ads.bridge;

import org.json.JSONObject;

// The settings section of an ad unit's config.
public final class ParsedSettings {
    public final JSONObject json;

    public ParsedSettings(JSONObject json) {
        this.json = json;
    }
}
