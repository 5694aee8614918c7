/*
 * RelativeLayout that hands every touch passing through it to its TouchDelegate before the default
 * interception runs. The return value stays the platform's, so child views get the event as usual.
 */
package app.ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchDelegate owner;

    public TouchInterceptLayout(TouchDelegate owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        TouchDelegate.dispatchTouch(owner, event);
        return super.onInterceptTouchEvent(event);
    }
}
