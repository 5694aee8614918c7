/*
 * Reacts to layout changes of the group it is attached to. Only the child order matters, so the
 * bounds arguments are ignored.
 */
package app.ads.bridge;

import android.view.View;
import android.view.ViewGroup;

// Keeps a TouchInterceptLayout the top child of its group: when the group's layout changes and another child is above it,
// it is taken out and added again on top (DispatchTask kind 19).
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final TouchInterceptLayout layout;

    public LayoutChangeHandler(TouchInterceptLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewGroup group = (ViewGroup) view;
        // Example: with three children and the layout at index 1, 1 differs from 2, so the layout
        // is moved; at index 2 nothing happens. A layout not in the group gives -1, which also
        // triggers a move unless the group is empty.
        if (group.indexOfChild(this.layout) != group.getChildCount() - 1) {
            group.removeView(this.layout);
            // The removal happens inside the callback, and re-adding is left to the posted task on
            // a later main-thread turn.
            MainThreadPoster.post(new DispatchTask(group, this.layout, this));
        }
    }
}
