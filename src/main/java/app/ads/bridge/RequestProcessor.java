package app.ads.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

// Keeps the commands a network's scripts registered: each one's JSON, its callback and its listeners.
public final class RequestProcessor {
    public final ArrayList<Object[]> commands = new ArrayList<>();

    public final synchronized void register(JSONObject json, Object callback, Object listeners) {
        this.commands.add(new Object[]{json, callback, listeners});
    }
}
