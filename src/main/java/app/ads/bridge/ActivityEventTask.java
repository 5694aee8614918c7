/*
 * Carries one activity event and, when run, hands itself to an EventSink together with the code
 * that matches its kind.
 */
package app.ads.bridge;

import android.app.Activity;

import talnetix.EventSink;

// One activity event for the tracker's listener, handled on the main thread: kind 0 paused (EventSink kind 23), kind 1 resumed (kind 24).
public final class ActivityEventTask implements Runnable {
    public final ActivityTracker host;
    public final Activity activity;
    public final int kind;

    public ActivityEventTask(ActivityTracker host, Activity activity, int kind) {
        this.host = host;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 maps to code 24, so only kind 0 is treated as a pause.
        new EventSink(this, this.kind == 0 ? 23 : 24).run();
    }
}
