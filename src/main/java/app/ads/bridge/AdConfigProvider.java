/*
 * Holds the config state of the single RemoteConfig that getInstance returns.
 */
package app.ads.bridge;

import org.json.JSONObject;

// The remote config everyone reads: one shared RemoteConfig holding the settings JSON and the event parameters.
public abstract class AdConfigProvider {
    public static RemoteConfig instance;
    public JSONObject settings = new JSONObject();
    public EventParams eventParams;

    /**
     * Created on the first call under the class lock, so all callers share one object.
     */
    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public synchronized void applyJson(JSONObject json) {
        // Replaces the settings object whole; nothing from the old JSON is merged in.
        this.settings = json;
    }
}
