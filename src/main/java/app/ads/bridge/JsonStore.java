package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

// JSON entries by the id each object names.
public final class JsonStore {
    public final HashMap entries = new HashMap();

    public static String keyFor(JsonStore store, JSONObject json) {
        return json.optString(StringFog.decrypt("", ""));
    }
}
