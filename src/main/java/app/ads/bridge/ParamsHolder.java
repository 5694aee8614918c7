/*
 * update must not run before params is set, as init does. A config without the section, or with a
 * non-object there, points data back at the defaults object itself, not at a copy.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Takes the event parameters' data from the config's section, or their defaults when the config has none.
public final class ParamsHolder {
    public EventParams params;

    public final void update(JSONObject json) {
        JSONObject section = json.optJSONObject(StringFog.decrypt("", ""));
        this.params.data = section != null ? section : this.params.defaults;
    }
}
