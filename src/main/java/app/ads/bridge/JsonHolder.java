package app.ads.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// The data a network's script functions run on, and the network config whose functions they are.
public final class JsonHolder {
    public JSONObject json;
    public NetworkConfig owner;

    public JsonHolder(JSONObject json) {
        this.json = json;
    }

    // Calls the holder's script function of that name with the arguments, at once or on the main thread; a missing one is logged when asked.
    public static void sendMessage(JsonHolder holder, String name, boolean reportMissing, boolean post, List args) {
        ResultSink function = holder.owner.find(name);
        if (function == null) {
            if (reportMissing) {
                AdLogger.log(holder.getName(), name, null, null);
            }
            return;
        }
        Runnable call = () -> function.call(new CommandCallback(null, null, holder, null), null, holder, new ArrayList(args));
        if (post) {
            MainThreadPoster.post(call);
        } else {
            call.run();
        }
    }

    public final String getName() {
        return this.owner.secondaryId;
    }

    public final String getKey() {
        return this.owner.primaryId;
    }
}
