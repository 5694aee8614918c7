/*
 * Wraps one check's JSON and answers whether a given key is covered by it.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

// One ad unit's check from the config: it applies to the keys it lists, or to every key when it lists none.
public final class AdCheck {
    public final JSONObject json;

    public AdCheck(JSONObject json) {
        this.json = json;
    }

    public final boolean isValid(String key) {
        // A null json gives a null list, so the next branch returns false.
        JSONArray keys = this.json == null ? null : this.json.optJSONArray(StringFog.decrypt("", ""));
        if (keys == null) {
            return this.json != null;
        }
        for (int i = 0; i < keys.length(); i++) {
            // Matching uses exact string equality; non-string entries compare by their string
            // form, so the number 5 matches the key "5".
            if (keys.optString(i).equals(key)) {
                return true;
            }
        }
        return false;
    }
}
