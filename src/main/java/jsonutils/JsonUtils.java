/*
 * Both public methods go through children. It returns the existing "childViews" array or creates
 * and stores an empty one, so repeated calls never replace a list already present.
 */
package jsonutils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds the view-state tree: each state lists its children under "childViews". */
public class JsonUtils {
    public static void appendChild(JSONObject parent, JSONObject child) {
        children(parent).put(child);
    }

    /** Readies a state for publishing: a state with no children gets an empty list. */
    public static void prepare(JSONObject state) {
        children(state);
    }

    private static JSONArray children(JSONObject state) {
        // optJSONArray returns null both for a missing key and for a non-array value. In the
        // second case the value is overwritten.
        JSONArray children = state.optJSONArray("childViews");
        if (children == null) {
            children = new JSONArray();
            try {
                state.put("childViews", children);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return children;
    }
}
