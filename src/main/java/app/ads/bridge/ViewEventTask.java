/*
 * Guarded task that passes one view to every listener in the runner's registry: kind 0 calls
 * onPrimaryView, and any other kind calls onSecondaryView.
 */
package app.ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewEventTask extends GuardedTask {
    public final int kind;
    public final TaskRunner runner;
    public final View view;

    public ViewEventTask(TaskRunner runner, View view, int index) {
        this.kind = index;
        this.runner = runner;
        this.view = view;
    }

    @Override
    public final void runGuarded() {
        switch (kind) {
            case 0: {
                // The runner's first value must be a ListenerAdapter, or the cast throws
                // ClassCastException.
                final ListenerRegistry e = ((ListenerAdapter) this.runner.first).registry;
                final View view = this.view;
                final ListenerRegistry instance = ListenerRegistry.instance;
                // The loop holds the registry's monitor, so every listener callback runs while
                // that lock is held.
                synchronized (e) {
                    for (AdListenerRef listener : (ArrayList<AdListenerRef>) e.listeners) {
                        listener.onPrimaryView(view);
                    }
                }
                return;
            }
            // Any kind other than 0, such as 1 or 5, takes this branch.
            default: {
                final ListenerRegistry e2 = ((ListenerAdapter) this.runner.first).registry;
                final View view2 = this.view;
                final ListenerRegistry instance = ListenerRegistry.instance;
                synchronized (e2) {
                    for (AdListenerRef listener : (ArrayList<AdListenerRef>) e2.listeners) {
                        listener.onSecondaryView(view2);
                    }
                }
                return;
            }
        }
    }
}
