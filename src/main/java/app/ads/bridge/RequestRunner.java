/*
 * Adds the tracker to the shared activity holder's listeners on construction and removes it on
 * cancel, both under the holder's lock, after which the tracker field is null.
 */
package app.ads.bridge;

// Holds the dispatcher's activity tracker until the dispatcher stops.
public final class RequestRunner {
    public ActivityTracker tracker;

    public RequestRunner(ActivityTracker tracker) {
        this.tracker = tracker;
        ActivityHolder holder = ActivityHolder.getInstance();
        synchronized (holder) {
            holder.listeners.add(tracker);
        }
    }

    public final void cancel() {
        ActivityHolder holder = ActivityHolder.getInstance();
        synchronized (holder) {
            holder.listeners.remove(this.tracker);
        }
        this.tracker = null;
    }
}
