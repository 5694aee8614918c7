/*
 * Wraps one obstruction view in a weak reference, so registering it does not keep the view alive.
 */
package adregistry;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view drawn over an ad on purpose (a close button, a frame), held weakly. */
public class FriendlyObstruction {
    public final WeakReference<View> viewRef;

    public FriendlyObstruction(View view) {
        viewRef = new WeakReference<>(view);
    }
}
