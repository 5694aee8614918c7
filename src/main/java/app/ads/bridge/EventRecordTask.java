/*
 * Runs on the sender's thread. Each run draws a new random id and reads the clock, so running it
 * twice makes two distinct records. The record is always handed on through TaskRunner kind 8, even
 * when a JSON error stops it partway; the error is then logged and the fields after the failing
 * put are missing.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

// Makes the record of one tracking event (id, time, name, launch count, install id, data and metadata) and hands it on to be stored.
public final class EventRecordTask implements Runnable {
    public final EventSender holder;
    public final String source;
    public final JSONObject event;
    public final JSONObject metadata;
    public final boolean connected;
    public final com.google.android.gms.auth.a helper;

    public EventRecordTask(EventSender holder, String source, JSONObject event, JSONObject metadata, boolean connected, com.google.android.gms.auth.a helper) {
        this.holder = holder;
        this.source = source;
        this.event = event;
        this.metadata = metadata;
        this.connected = connected;
        this.helper = helper;
    }

    @Override
    public final void run() {
        JSONObject record = new JSONObject();
        try {
            record.put(EventKeys.ID_KEY, UUID.randomUUID().toString());
            record.put(EventKeys.TIME_KEY, System.currentTimeMillis());
            record.put(EventKeys.KEY_EVENT, this.source);
            record.put(StringFog.decrypt("", ""), this.holder.counter);
            record.put(StringFog.decrypt("", ""), this.holder.id);
            record.put(StringFog.decrypt("", ""), this.connected);
            record.put(EventKeys.KEY_PAYLOAD, this.event);
            // Metadata is optional; when given, it is merged after the fixed fields with the merge
            // flag false.
            if (this.metadata != null) {
                JsonBuilder.merge(record, this.metadata, false);
            }
        } catch (JSONException e) {
            ApiHelperBase.logError(EventUploader.LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        new TaskRunner(8, this, record).run();
    }
}
