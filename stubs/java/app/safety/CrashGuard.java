// Stand-in for the Facebook SDK's crash shield: an object whose code threw is marked crashing and skipped from then on.
package app.safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    public static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        crashing.add(owner);
    }
}
