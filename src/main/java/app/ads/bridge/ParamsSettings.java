/*
 * For each known key that the config contains, refresh stores its value into the data object.
 * Earlier values for that key are overwritten, and keys the config lacks are left untouched.
 */
package app.ads.bridge;

import org.json.JSONException;
import org.json.JSONObject;

// Copies the config's values under the event parameters' keys into their data.
public final class ParamsSettings {
    public final EventParams params;

    public ParamsSettings(EventParams params) {
        this.params = params;
    }

    public final void refresh(JSONObject json) {
        for (Object key : this.params.keys) {
            if (json.has((String) key)) {
                try {
                    // put throws JSONException for NaN or infinite numbers; such a key is skipped
                    // and the remaining keys are still copied.
                    this.params.data.put((String) key, json.opt((String) key));
                } catch (JSONException e) {
                }
            }
        }
    }
}
