// Stand-in for the OMID-style viewability helper: a view's bounds as JSON.
package app.viewability;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewBounds {
    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
