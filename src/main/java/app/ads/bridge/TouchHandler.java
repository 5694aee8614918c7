/*
 * Implementations return whether they consumed the touch, and are given the wrapper that called
 * them.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

// Sees each touch that a TouchListenerWrapper takes before the view's own listener.
public interface TouchHandler {
    boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event);
}
