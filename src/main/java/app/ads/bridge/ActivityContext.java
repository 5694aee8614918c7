/*
 * Keeps the activity through a weak reference, so holding this object does not stop the activity
 * from being collected.
 */
package app.ads.bridge;

import android.app.Activity;

import java.lang.ref.WeakReference;

// The activity a tracked view or page is shown in.
public final class ActivityContext {
    public final WeakReference<Activity> activity;

    public ActivityContext(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
