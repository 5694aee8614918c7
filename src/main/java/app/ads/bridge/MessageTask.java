/*
 * Adapts a script function to the platform Handler.Callback, so a script can answer a Handler's
 * messages. On each message concatArgs builds the argument list from this task, the message and
 * the stored extras, and the sink runs it in the callback's frame.
 */
package app.ads.bridge;

import android.os.Handler;
import android.os.Message;

import java.util.List;

// A script function as a Handler callback: called with (this, message, extra...); its truth says the message was handled.
public final class MessageTask implements Handler.Callback {
    public final JsBridgeFunctions owner;
    public final ResultSink sink;
    public final CommandCallback callback;
    public final JsonHolder holder;
    public final List extra;

    public MessageTask(JsBridgeFunctions owner, ResultSink sink, CommandCallback callback, JsonHolder holder, List extra) {
        this.owner = owner;
        this.sink = sink;
        this.callback = callback;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // b() turns the call's result into the boolean that Handler expects; true stops the
        // Handler from going on to its own handleMessage.
        return this.sink.call(this.callback, this.callback.target, this.holder, JsBridgeFunctions.concatArgs(this.owner, this.extra, new Object[]{this, message})).b();
    }
}
