/*
 * Builds a network's configuration from a JSON object. It normalizes the two ids and the display
 * name, reads an enabled flag, and parses four optional sections: a string list, a ConfigItem
 * list, a ConfigEntry map and a map of ResultSink objects linked into a chain. Missing sections
 * become empty collections, so the four collection fields are never null. find looks up a sink by
 * name, and toString lists all sinks in comparator order.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import compare.KindComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkConfig {
    public final boolean enabled;
    public final String primaryId;
    public final String secondaryId;
    public final String displayName;
    public final ArrayList<String> stringItems;
    public final ArrayList<ConfigItem> itemList;
    public final HashMap<String, ConfigEntry> mapA;
    public final HashMap<String, ResultSink> mapB;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public NetworkConfig(JSONObject json, String secondaryId, String primaryId) {
        // The constructor takes the secondary id before the primary id.
        this.primaryId = StringNormalizer.normalize(primaryId);
        this.secondaryId = StringNormalizer.normalize(secondaryId);
        this.displayName = StringNormalizer.normalize(json.optString(StringFog.decrypt("", "")));
        // optBoolean yields false when the key is absent or not a boolean, so the flag defaults to
        // disabled.
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        JSONArray stringObjects = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<String> items = null;

        if (stringObjects != null) {
            items = new ArrayList<>();

            for (int i = 0; i < stringObjects.length(); ++i) {
                String stringValue = StringNormalizer.normalize(stringObjects.optString(i));
                // Values that normalize to null are dropped. A three-element array with one such
                // value gives a two-item list.
                if (stringValue != null) {
                    items.add(stringValue);
                }
            }
        }

        // A missing array gives an empty list, the same as a present but empty array.
        if (items == null) {
            items = new ArrayList<>();
        }

        this.stringItems = items;
        JSONArray objects = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<ConfigItem> objectList = null;
        if (objects != null) {
            objectList = new ArrayList<>();

            for (int i = 0; i < objects.length(); ++i) {
                // Each element yields one item. optJSONObject hands over null for an element that
                // is not an object, so the list length matches the array.
                objectList.add(new ConfigItem(objects.optJSONObject(i)));
            }
        }

        if (objectList == null) {
            objectList = new ArrayList<>();
        }

        this.itemList = objectList;
        JSONObject mapAObj = json.optJSONObject(StringFog.decrypt("", ""));
        HashMap<String, ConfigEntry> mapA = null;
        Iterator<String> keys;
        if (mapAObj != null) {
            // LinkedHashMap keeps entries in the order the JSON keys iterator returned them.
            mapA = new LinkedHashMap<>();
            keys = mapAObj.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject sub = mapAObj.optJSONObject(key);
                mapA.put(key, new ConfigEntry(sub));
            }
        }

        if (mapA == null) {
            mapA = new HashMap<>();
        }

        this.mapA = mapA;
        NetworkConfig config = this;
        // A one-element array holds the most recent sink, so each new sink receives the previous
        // one. For keys a, b and c: a gets null, b gets a, c gets b, and head[0] ends as c.
        ResultSink[] head = new ResultSink[]{null};
        HashMap<String, ResultSink> ordered = null;
        JSONObject mapBObj = json.optJSONObject(StringFog.decrypt("", ""));
        if (mapBObj != null) {
            ordered = new LinkedHashMap<>();
            keys = mapBObj.keys();

            while (keys.hasNext()) {
                String name = keys.next();
                JSONObject sub = mapBObj.optJSONObject(name);
                head[0] = new ResultSink(config, name, sub, head[0]);
                // JSONObject keys are unique, so each name maps to exactly one sink in the chain.
                ordered.put(name, head[0]);
            }
        }

        // A missing section gives an empty plain HashMap, which has no defined order.
        if (ordered == null) {
            ordered = new HashMap<>();
        }

        this.mapB = ordered;
    }

    public final ResultSink find(String name) {
        // Returns null for an unknown name, including when the section was absent.
        return this.mapB.get(name);
    }

    @Override
    public final String toString() {
        ArrayList<ResultSink> list = new ArrayList<>(this.mapB.values());
        // Sorting a copy leaves mapB's own order untouched.
        Collections.sort(list, new KindComparator(13));
        StringBuilder builder = new StringBuilder();

        for (ResultSink sink : list) {
            builder.append(sink.toString());
            // Each sink is followed by a blank line, including the last one. An empty map yields
            // an empty string.
            builder.append("\n\n");
        }

        return builder.toString();
    }
}
