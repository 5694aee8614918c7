/*
 * Callers read activityRef.get(), which returns null once the activity has been collected, so each
 * use must check for null.
 */
package viewtracking

import android.app.Activity
import java.lang.ref.WeakReference

// Scans an activity's views for their text (RunnableTask 3); holds the activity weakly.
class ViewScanner(activity: Activity) {
    @JvmField val activityRef: WeakReference<Activity> = WeakReference(activity)
}
