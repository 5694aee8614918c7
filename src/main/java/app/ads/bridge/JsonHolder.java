package app.ads.bridge;

import org.json.JSONObject;

// The data a network's script functions run on, and the network config whose functions they are.
public final class JsonHolder {
    public JSONObject json;
    public NetworkConfig owner;

    public JsonHolder(JSONObject json) {
        this.json = json;
    }

    public final String getName() {
        return this.owner.secondaryId;
    }

    public final String getKey() {
        return this.owner.primaryId;
    }
}
