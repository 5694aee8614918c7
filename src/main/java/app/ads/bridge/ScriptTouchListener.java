/*
 * Connects a view touch to a script function. On each touch it joins the stored listener list with
 * this listener, the wrapper, the touched view and the event. It then calls the stored ResultSink
 * with the callback, that callback's target and the context, and returns the boolean given by b()
 * on the result.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ScriptTouchListener implements TouchHandler {
    public final ResultSink handler;
    public final CommandCallback node;
    public final JsonHolder context;
    public final List listeners;
    public final JsBridgeFunctions owner;

    public ScriptTouchListener(JsBridgeFunctions owner, ResultSink handler, CommandCallback node, JsonHolder context, List listeners) {
        this.owner = owner;
        this.handler = handler;
        this.node = node;
        this.context = context;
        this.listeners = listeners;
    }

    @Override public final boolean onTouch(TouchListenerWrapper view, View touchedView, MotionEvent event) {
        // concatArgs builds a new list on each touch, so the stored listeners list is passed in as
        // input on every call.
        ArrayList args = JsBridgeFunctions.concatArgs(this.owner, this.listeners, new Object[]{this, view, touchedView, event});
        ResultSink sink = this.handler;
        CommandCallback callback = this.node;
        // callback.target is read on each touch rather than at construction, so a target changed
        // between touches is picked up.
        return sink.call(callback, callback.target, this.context, args).b();
    }
}
