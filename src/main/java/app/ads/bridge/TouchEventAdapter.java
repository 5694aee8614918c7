/*
 * onTouch copies the event, posts the delegate's call to the main thread and returns false at
 * once, so the caller never sees the delegate's own answer.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

// Hands each touch to the handler on the main thread, with its own copy of the event.
public final class TouchEventAdapter implements TouchHandler {
    public final TouchHandler delegate;
    public final int kind;

    public TouchEventAdapter(TouchHandler delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        // Copied here because the view system may recycle the event after onTouch returns, before
        // the posted call runs.
        MotionEvent copy = MotionEvent.obtain(event);
        MainThreadPoster.post(() -> this.delegate.onTouch(wrapper, view, copy));
        return false;
    }
}
