/*
 * Works on org.json objects for scripts. copy builds an empty object and merges the source into
 * it, while merge walks the source's keys, recursing into nested objects when deep and otherwise
 * storing values as they are. A static map keeps objects by key so they can be shared, and it is
 * read and replaced only through the synchronized loadObject. truncate shrinks an object in place
 * by removing its largest removable value until the JSON text fits.
 */
package app.ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import org.json.JSONException;
import org.json.JSONObject;

// JSON copies and merges for scripts; deep means nested objects are copied or merged too. Also keeps shared JSON objects by key,
// turns arrays into lists and cuts an event down to a size.
public final class JsonBuilder {
    /**
     * Shared by all callers; inside loadObject it is guarded by the class lock.
     */
    public static final HashMap<String, JSONObject> objects = new HashMap<>();

    // The object kept under the key, a new one when there is none or when asked afresh.
    public static synchronized JSONObject loadObject(String key, boolean fresh) {
        JSONObject object = objects.get(key);
        // A fresh request replaces the kept object, so anyone still holding the old one holds a
        // detached object.
        if (object == null || fresh) {
            object = new JSONObject();
            objects.put(key, object);
        }
        return object;
    }

    public static List toList(JSONArray array) {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // opt cannot go out of range here because i stays below length.
            list.add(array.opt(i));
        }
        return list;
    }

    // Drops the largest entries, except those kept, until the object's text is no longer than the limit.
    public static void truncate(JSONObject object, int limit, List<String> kept) {
        // The text is rebuilt every round because each removal changes its length. Example: with
        // limit 20, {"a":"xxxxxxxxxx","b":"yy"} is 27 characters, so a (size 10) is removed,
        // leaving {"b":"yy"} at 10 characters, and the loop ends.
        while (object.toString().length() > limit) {
            String largest = null;
            int largestSize = -1;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A value's size is its own text: "abc" counts 3, and a nested object counts the
                // length of its JSON.
                int size = String.valueOf(object.opt(key)).length();
                // Strict greater-than keeps the first of several equally large keys in iteration
                // order.
                if (!kept.contains(key) && size > largestSize) {
                    largest = key;
                    largestSize = size;
                }
            }
            // Only kept keys remain, so the object can stay over the limit.
            if (largest == null) {
                return;
            }
            object.remove(largest);
        }
    }
    public static JSONObject copy(JSONObject source, boolean deep) {
        JSONObject copy = new JSONObject();
        merge(copy, source, deep);
        return copy;
    }

    public static void merge(JSONObject target, JSONObject source, boolean deep) {
        // A null source leaves the target unchanged.
        if (source == null) {
            return;
        }
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = source.get(key);
                // Only objects recurse. Arrays and other values are put as they are, so even a
                // deep copy shares arrays with the source.
                if (deep && value instanceof JSONObject) {
                    // A non-object value already under the key is replaced by a new empty object,
                    // which is then merged into.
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
            // A failing key stops the merge part-way, and the keys already handled stay in the
            // target.
            ApiHelperBase.logError(BridgeConstants.TAG, e.getMessage(), e, false);
        }
    }
}
