package app.ads.bridge;

import org.json.JSONObject;

// The remote config everyone reads: one shared AdConfig2 holding the settings JSON and the event parameters.
public abstract class AdConfigProvider {
    public static AdConfig2 instance;
    public JSONObject settings = new JSONObject();
    public EventParams eventParams;

    public static synchronized AdConfig2 getInstance() {
        if (instance == null) {
            instance = new AdConfig2();
        }
        return instance;
    }

    public synchronized void applyJson(JSONObject json) {
        this.settings = json;
    }
}
