// Stand-in for AndroidX WorkManager: a constraint tracker with its listeners.
package androidx.work.impl.constraints.trackers;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConstraintTracker {
    public final Set<Object> listeners = new LinkedHashSet<>();

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
