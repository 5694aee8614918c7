/*
 * dispatchTouch returns before the touch is handled; the posted task gets the delegate and its own
 * copy of the event.
 */
package app.ads.bridge;

import android.view.MotionEvent;

// Keeps the last touch on the screen; each touch is recorded on the main thread (TaskRunner kind 16).
public final class TouchDelegate {
    public TouchEvent lastTouch;

    public static void dispatchTouch(TouchDelegate delegate, MotionEvent event) {
        // The event is copied because the caller's event may be recycled once dispatch returns,
        // before the posted task runs.
        MainThreadPoster.post(new TaskRunner(16, delegate, MotionEvent.obtain(event)));
    }
}
