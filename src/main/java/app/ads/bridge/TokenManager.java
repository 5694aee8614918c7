/*
 * Reads an array from the config JSON and copies each entry as a string into a new list; a missing
 * array gives an empty list.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;

// The event section of the config: which events are not to be sent.
public final class TokenManager extends ConfigBase {
    public final Collection<String> getBlockedList() {
        ArrayList<String> blocked = new ArrayList<>();
        JSONArray list = this.json.optJSONArray(StringFog.decrypt("", ""));
        for (int i = 0; list != null && i < list.length(); i++) {
            blocked.add(list.optString(i));
        }
        return blocked;
    }
}
