/*
 * Two maps shared by scripts; apply stores settings under a name, and a repeated name replaces the
 * earlier settings rather than keeping both.
 */
package app.ads.bridge;

import java.util.HashMap;

// What an ad unit's scripts share: the settings applied under their name and the script holders kept by network id.
public final class RequestContext {
    public final HashMap<String, AdSettings> applied = new HashMap<>();
    public final HashMap<JsonHolder, String> store = new HashMap<>();

    public final void apply(AdSettings settings, String name) {
        this.applied.put(name, settings);
    }
}
