package app.ads.bridge;

// Holds the dispatcher's activity tracker until the dispatcher stops.
public final class RequestRunner {
    public ActivityTracker tracker;

    public RequestRunner(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    public final void cancel() {
        this.tracker = null;
    }
}
