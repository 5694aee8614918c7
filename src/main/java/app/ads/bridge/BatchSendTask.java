/*
 * Makes one upload attempt for a batch and always reports the outcome to the callback.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;

import tasks.BatchResultCallback;

// Posts a batch of stored events to the configured endpoint when online, and tells the callback whether they went.
public final class BatchSendTask implements Runnable {
    public final EventSender holder;
    public final boolean connected;
    public final JSONArray events;
    public final BatchResultCallback callback;

    public BatchSendTask(EventSender holder, boolean connected, JSONArray events, BatchResultCallback callback) {
        this.holder = holder;
        this.connected = connected;
        this.events = events;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean sent = false;
        // When offline, no request is made and the callback receives false.
        if (this.connected) {
            try {
                // Only status 200 counts as sent; any other code or a thrown exception leaves sent
                // false.
                sent = HttpClient.send(this.holder.config.endpoint, this.events.toString()).status.code == 200;
            } catch (Exception e) {
                // The exception is logged and not rethrown, so the callback still runs.
                ApiHelperBase.logError(EventUploader.LOG_TAG, StringFog.decrypt("", ""), e, false);
            }
        }
        this.callback.onResult(sent);
    }
}
