/*
 * Adapts a script function to Android's ValueCallback: each received value is joined with this
 * task and the extra arguments, and ResultHolder.deliver either runs the function at once or posts
 * it to the main thread.
 */
package app.ads.bridge;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

// A script function as a value callback (e.g. a WebView script's result): called with (this, value, extra...), on the main thread (DispatchTask kind 16) unless direct.
public final class RequestTask implements ValueCallback<Object> {
    public final JsBridgeFunctions owner;
    public final ResultSink sink;
    public final JsonHolder holder;
    public final CommandCallback callback;
    public final List extra;
    /**
     * Fixed at construction, so every value this callback receives is delivered the same way.
     */
    public final boolean direct;

    public RequestTask(JsBridgeFunctions owner, ResultSink sink, JsonHolder holder, CommandCallback callback, List extra, boolean direct) {
        this.owner = owner;
        this.sink = sink;
        this.holder = holder;
        this.callback = callback;
        this.extra = extra;
        this.direct = direct;
    }

    @Override
    public final void onReceiveValue(Object value) {
        ArrayList args = JsBridgeFunctions.concatArgs(this.owner, this.extra, new Object[]{this, value});
        ResultHolder.deliver(this.sink, this.callback, this.holder, args, this.direct);
    }
}
