/*
 * Wraps a list of values into a JSON array under one key and hands it, under the event name, to
 * the dispatcher's sendEvent with two null extra arguments.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Sends the app's reports (its user segment, tracked names) as events through the SDK's event dispatcher.
public final class SegmentReporter {
    public final EventUploader dispatcher;

    public SegmentReporter(EventUploader dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Each call sends one event; the values keep their list order in the array.
     */
    public final void track(String eventName, List<String> values) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringFog.decrypt("", ""), new JSONArray(values));
        } catch (JSONException ignored) {
            // Sends the event without its values
        }
        this.dispatcher.sendEvent(eventName, data, null, null);
    }
}
