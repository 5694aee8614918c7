/*
 * Each run calls the sink with the callback, its target, the holder, and arguments that concatArgs
 * builds from the extra list plus this task, so the function receives the task itself. The extra
 * list is kept by reference.
 */
package app.ads.bridge;

import java.util.List;

// A script function as a Runnable: called with (this, extra...).
public final class EventTask implements Runnable {
    public final JsBridgeFunctions owner;
    public final ResultSink sink;
    public final CommandCallback callback;
    public final JsonHolder holder;
    public final List extra;

    public EventTask(JsBridgeFunctions owner, ResultSink sink, CommandCallback callback, JsonHolder holder, List extra) {
        this.owner = owner;
        this.sink = sink;
        this.callback = callback;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void run() {
        this.sink.call(this.callback, this.callback.target, this.holder, JsBridgeFunctions.concatArgs(this.owner, this.extra, new Object[]{this}));
    }
}
