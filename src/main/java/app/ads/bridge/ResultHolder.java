/*
 * Pairs a command callback with its JSON scope; deliver either calls the sink immediately on the
 * current thread or wraps the callback and scope in a new holder and posts it.
 */
package app.ads.bridge;

import java.util.ArrayList;

// A script callback and its scope, to be called with a result.
public final class ResultHolder {
    public final CommandCallback context;
    public final JsonHolder extra;

    public ResultHolder(CommandCallback context, JsonHolder extra) {
        this.context = context;
        this.extra = extra;
    }

    // Calls the script function now if direct, else on the main thread (DispatchTask kind 16).
    public static void deliver(ResultSink sink, CommandCallback callback, JsonHolder holder, ArrayList args, boolean direct) {
        if (direct) {
            // The direct path binds callback.target as the function's self.
            sink.call(callback, callback.target, holder, args);
        } else {
            MainThreadPoster.post(new DispatchTask(new ResultHolder(callback, holder), sink, args, 16));
        }
    }
}
