package app.ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;

// The tracked targets, each with the task that refreshes it; a change runs them all on the main thread.
public final class AdManager {
    public static AdManager instance;
    public final HashMap handlers = new HashMap();

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static void notifyChanged(AdManager manager) {
        for (Object task : new ArrayList(manager.handlers.values())) {
            MainThreadPoster.post((Runnable) task);
        }
    }
}
