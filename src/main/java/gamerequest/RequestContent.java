/*
 * Copies the builder's two slots into a JSON object under "action_type" and "filters".
 */
package gamerequest;

import org.json.JSONException;
import org.json.JSONObject;

import shared.MultiHolder;

/** A game request made from its builder: first the action, second the recipients' filter. */
public class RequestContent {
    public final JSONObject requestData = new JSONObject();

    public RequestContent(MultiHolder builder) {
        try {
            requestData.put("action_type", builder.first).put("filters", builder.second);
        } catch (JSONException e) {
            // Rethrows the checked JSONException unchecked, so the constructor needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
