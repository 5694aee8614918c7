/*
 * Holds the listener together with its handled flag, which starts false.
 */
package app.ads.bridge;

// Passes an activity on to its listener once (TaskRunner kind 6), noting that it did.
public final class ActivityGate {
    public final ActivityListener listener;
    public boolean handled;

    public ActivityGate(ActivityListener listener) {
        this.listener = listener;
    }
}
