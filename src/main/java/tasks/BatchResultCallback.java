/*
 * Holds what a finished batch upload needs: the dispatcher, the sent events, the queued jobs and a
 * callback.
 */
package tasks;

import app.ads.bridge.QueuedItem;
import app.ads.bridge.EventUploader;
import app.ads.bridge.TaggedAdapter;
import app.ads.bridge.TaskRunner;

import java.util.ArrayList;

import org.json.JSONArray;

// After a batch upload: sent events are deleted from the store; either way the dispatcher may load again.
public final class BatchResultCallback {
    public final EventUploader dispatcher;
    public final JSONArray events;
    public final ArrayList<QueuedItem> jobs;
    public final com.google.firebase.auth.internal.a callback;

    public BatchResultCallback(EventUploader dispatcher, JSONArray events, ArrayList<QueuedItem> jobs, com.google.firebase.auth.internal.a callback) {
        this.dispatcher = dispatcher;
        this.events = events;
        this.jobs = jobs;
        this.callback = callback;
    }

    public final void onResult(boolean sent) {
        if (sent) {
            // Posts one background task per job with the dispatcher's store and that job's
            // payload. The deletions run off the calling thread, in posting order.
            for (QueuedItem item : this.jobs) {
                TaggedAdapter.getBackgroundHandler().post(new TaskRunner(17, this.dispatcher.store, item.payload));
            }
        }
        // The in-flight mark is cleared on both outcomes, so after a failed batch the dispatcher
        // can load and send again.
        EventUploader.clearInFlight(this.dispatcher);
    }
}
