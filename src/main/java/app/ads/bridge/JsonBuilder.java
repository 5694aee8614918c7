package app.ads.bridge;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// JSON copies and merges for scripts; deep means nested objects are copied or merged too.
public final class JsonBuilder {
    public static JSONObject copy(JSONObject source, boolean deep) {
        JSONObject copy = new JSONObject();
        merge(copy, source, deep);
        return copy;
    }

    public static void merge(JSONObject target, JSONObject source, boolean deep) {
        if (source == null) {
            return;
        }
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = source.get(key);
                if (deep && value instanceof JSONObject) {
                    JSONObject inner = target.optJSONObject(key);
                    if (inner == null) {
                        inner = new JSONObject();
                        target.put(key, inner);
                    }
                    merge(inner, (JSONObject) value, true);
                } else {
                    target.put(key, value);
                }
            }
        } catch (JSONException e) {
            ApiHelperBase.logError(BridgeConstants.TAG, e.getMessage(), e, false);
        }
    }
}
