/*
 * scanViews swaps in a scan's results under the tracker's own lock. A reader that also
 * synchronizes on the tracker therefore sees either the old list or the new one, never a
 * half-copied one.
 */
package app.ads.bridge;

import java.util.ArrayList;

// Finds the views of one class on screen; keeps the views of its last scan.
public final class ViewTracker {
    public final Class targetClass;
    public final TrackerSettings settings;
    public final ArrayList pendingViews = new ArrayList();
    public final ArrayList views = new ArrayList();

    public ViewTracker(Class targetClass, TrackerSettings settings) {
        this.targetClass = targetClass;
        this.settings = settings;
    }

    public static void scanViews(ViewTracker tracker, ArrayList found) {
        synchronized (tracker) {
            tracker.views.clear();
            tracker.views.addAll(found);
        }
    }
}
