package app.ads.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drains a batch of persisted event payloads for EventUploader. Payloads are put in a priority
 * queue and handled in QueuedItem order. A payload whose AdCheck exists and accepts the app key is
 * posted to the background handler along with the session store. Every other payload gets the
 * configured endpoint filled in if its field is empty, and is collected. The collected jobs go to
 * EventUploader.removeJob with a callback. An empty input, no collected jobs or any exception ends
 * with clearInFlight instead.
 */
public final class QueueProcessor {
    public final EventUploader dispatcher;

    public QueueProcessor(EventUploader value) {
        this.dispatcher = value;
    }

    public void processQueue(ArrayList<EventPayload> persistedJobs) {
        try {
            // An empty batch ends here and only clears the in-flight state.
            if (persistedJobs.isEmpty()) {
                EventUploader.clearInFlight(this.dispatcher);
                return;
            }

            // No comparator is given, so items come out in QueuedItem's natural order. For
            // example, three payloads are polled smallest first.
            final PriorityQueue<QueuedItem> queue = new PriorityQueue<>();
            for (EventPayload payload : persistedJobs) {
                queue.add(new QueuedItem(payload));
            }

            final ArrayList<QueuedItem> jobs = new ArrayList<>();
            for (QueuedItem job = queue.poll(); job != null; ) {
                EventUploader dispatcher = this.dispatcher;
                dispatcher.getClass();
                final RemoteConfig internal = AdConfigProvider.getInstance();

                final JSONObject json;
                // Each read of the payload's JSON holds the job's monitor, and the later reads do
                // the same.
                synchronized (job) {
                    json = job.payload.json;
                }
                // Without a default, optString returns an empty string for a missing key, and that
                // string is looked up like any other id.
                String id = json.optString(StringFog.decrypt("", ""));
                String appKey = dispatcher.appKey;
                AdCheck cfg = null;

                if (id != null) {
                    cfg = (AdCheck) internal.getAdChecks().get(id);
                } else {
                    internal.getClass();
                }
                // The check must exist and be valid for the dispatcher's app key. Otherwise the
                // job goes to the upload list below.
                if ((cfg != null) && (cfg.isValid(appKey))) {
                    final SessionStore d = this.dispatcher.store;
                    final EventPayload e = job.payload;
                    d.getClass();
                    final Handler h = TaggedAdapter.getBackgroundHandler();
                    // The job is handed off asynchronously as task kind 17 and is not added to the
                    // jobs list, so removeJob never sees it.
                    h.post(new TaskRunner(17, d, e));
                } else {
                    final JSONObject e;
                    synchronized (job) {
                        e = job.payload.json;
                    }
                    // The null default plus TextUtils.isEmpty treat a missing key and an empty
                    // value the same way.
                    final String value = e.optString(StringFog.decrypt("", ""), null);
                    if (TextUtils.isEmpty(value)) {
                        AdConfig adConfig;
                        AdConfig identifier = adConfig = this.dispatcher.sender.config;
                        String endpoint;
                        // The endpoint is read while holding the config's monitor.
                        synchronized (identifier) {
                            endpoint = adConfig.endpoint;
                        }
                        try {
                            final JSONObject job1;
                            synchronized (job) {
                                job1 = job.payload.json;
                            }
                            // If put fails, the exception is swallowed, and the job is still
                            // collected without the endpoint.
                            job1.put(StringFog.decrypt("", ""), endpoint);
                        } catch (JSONException ex2) {
                        }
                    }
                    jobs.add(job);
                }
                job = queue.poll();
            }

            // Only collected jobs reach removeJob. If every job was posted, this falls back to
            // clearInFlight.
            if (!jobs.isEmpty()) {
                EventUploader.removeJob(this.dispatcher, jobs, new com.google.firebase.auth.internal.a(this, 10));
            } else {
                EventUploader.clearInFlight(this.dispatcher);
            }
        } catch (final Exception e) {
            // A failure at any step ends the same way as an empty batch.
            EventUploader.clearInFlight(this.dispatcher);
        }
    }
}
