/*
 * Collects the tracked targets that are Android views and posts them to the main thread together
 * with this adapter.
 */
package app.ads.bridge;

import android.view.View;

import java.util.ArrayList;

// The registry's entry in the AdManager: on each change it hands the tracked targets that are views to the registry's diff (TaskRunner kind 13).
public final class ListenerAdapter implements TrackedAd {
    public final ListenerRegistry registry;

    public ListenerAdapter(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void refresh() {
        // Built on the calling thread as a snapshot, so later changes to the handlers map are not
        // in it.
        ArrayList views = new ArrayList();
        for (Object target : AdManager.getInstance().handlers.keySet()) {
            // Targets that are not views are skipped.
            if (target instanceof View) {
                views.add(target);
            }
        }
        MainThreadPoster.post(new TaskRunner(13, this, views));
    }
}
