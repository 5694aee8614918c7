/*
 * Built from an ad unit's id, name and JSON; the request context and network map are created empty
 * with it, while the parsed settings field stays null until assigned.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

// An ad unit's config: its id, name and JSON, its parsed settings, the context its scripts share and its networks by id.
public final class SlotConfig {
    public static final String SETTINGS_KEY = StringFog.decrypt("", "");
    public final String adUnitId;
    public final String name;
    public final JSONObject json;
    public ParsedSettings settings;
    public final RequestContext requestContext = new RequestContext();
    /**
     * LinkedHashMap keeps networks in insertion order, and networks returns this live map, not a
     * copy, so callers' changes affect this config.
     */
    public final LinkedHashMap<String, NetworkConfig> networkConfigs = new LinkedHashMap<>();

    public SlotConfig(String adUnitId, String name, JSONObject json) {
        this.adUnitId = adUnitId;
        this.name = name;
        this.json = json;
    }

    public final RequestContext context() {
        return this.requestContext;
    }

    public final Map<String, NetworkConfig> networks() {
        return this.networkConfigs;
    }
}
