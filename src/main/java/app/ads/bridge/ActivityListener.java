/*
 * Connects activity resumes to the event uploader.
 */
package app.ads.bridge;

import android.app.Activity;

// Told of an activity, the event dispatcher checks whether stored events are due.
public final class ActivityListener {
    public final EventUploader dispatcher;
    public final int kind;

    public ActivityListener(EventUploader dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    public final void onActivity(Activity activity) {
        // Every resumed activity asks the uploader to schedule a send, always with false; the
        // activity itself is not used.
        this.dispatcher.scheduleSend(false);
    }
}
