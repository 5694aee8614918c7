/*
 * Stands in as a view's touch listener. The handler sees each touch first, and then the wrapped
 * listener, if there is one, decides the result.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper extends ListenerWrapperBase implements View.OnTouchListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final TouchHandler touchHandler;

    public TouchListenerWrapper(View.OnTouchListener listener, TouchHandler handler) {
        super(listener);
        this.touchHandler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        // Anything the handler throws is logged under TAG and swallowed, so the wrapped listener
        // still gets the touch.
        try {
            handled = this.touchHandler.onTouch(this, view, event);
        } catch (Throwable e) {
            ApiHelperBase.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        Object listener = this.listener;
        // With a wrapped listener, its answer is returned and the handler's answer is dropped.
        // With none, the handler's answer is returned, which is false after a throw.
        return listener != null ? ((View.OnTouchListener) listener).onTouch(view, event) : handled;
    }
}
