/*
 * ClickHandler that does no click work itself. It posts a DispatchTask holding itself, the wrapper
 * and the view to the main thread, so the work runs later, off the caller's stack.
 */
package app.ads.bridge;

import android.view.View;

public final class ClickEventDispatcher implements ClickHandler {
    public final ClickHandler delegate;

    public ClickEventDispatcher(ClickHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleClick(ClickListenerWrapper listener, View view) {
        MainThreadPoster.post(new DispatchTask(this, listener, view, 10));
    }
}
