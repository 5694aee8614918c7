/*
 * Builds a batch of stored events for the queue processor. Keys for the store's app id come from
 * the table, no more than the limit. Each value is decrypted and parsed, and the named nested
 * object is kept as an event.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// Reads up to the limit of stored events and hands them to the queue processor.
public final class LoadEventsTask implements Runnable {
    public final SessionStore store;
    public final int limit;
    public final QueueProcessor processor;

    public LoadEventsTask(SessionStore store, int limit, QueueProcessor processor) {
        this.store = store;
        this.limit = limit;
        this.processor = processor;
    }

    @Override
    public final void run() {
        ArrayList<EventPayload> events = new ArrayList<>();
        ValueTable table = (ValueTable) ((com.google.android.gms.auth.a) this.store.configStore.payload).c;
        // Events follow the order in which the table returns their keys.
        for (String key : table.keys(this.store.appId, this.limit)) {
            try {
                // Bad JSON, a null pointer along the way, or a missing nested object skips only
                // that entry, and nothing is logged.
                JSONObject json = new JSONObject(this.store.configStore.readDecryptedValue(key)).optJSONObject(StringFog.decrypt("", ""));
                if (json != null) {
                    events.add(new EventPayload(json));
                }
            } catch (JSONException | NullPointerException e) {
            }
        }
        // Called with whatever was collected, even an empty list.
        this.processor.processQueue(events);
    }
}
