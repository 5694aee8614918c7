/*
 * Process-wide registry of AdListenerRef objects. The list changes under the instance lock. The
 * shared dispatcher is reported to AdManager through MapUpdateTask posts on the main thread, with
 * flag 1 on each add and flag 0 once the list is empty.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final ArrayList views = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public final ListenerAdapter dispatcher = new ListenerAdapter(this);
    public static ListenerRegistry instance;

    static {
        StringFog.decrypt("", "");
    }

    /**
     * Lazy singleton. The method is static synchronized, so concurrent first calls still create
     * only one instance.
     */
    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }

        return instance;
    }

    public final void addListener(AdListenerRef listener) {
        synchronized(this) {
            listeners.add(listener);
        }

        AdManager manager = AdManager.getInstance();
        MainThreadPoster.post(new MapUpdateTask(manager, dispatcher, 1));
        // A second task, which carries the new listener, is posted after the AdManager update.
        MainThreadPoster.post(new TaskRunner(11, this, listener));
    }

    public final void removeListener(AdListenerRef listener) {
        synchronized(this) {
            listeners.remove(listener);
            // Removing a listener that is not in the list leaves the size unchanged, so flag 0 is
            // posted again whenever the list is already empty.
            if (listeners.size() == 0) {
                AdManager manager = AdManager.getInstance();
                MainThreadPoster.post(new MapUpdateTask(manager, dispatcher, 0));
            }

        }
    }
}
