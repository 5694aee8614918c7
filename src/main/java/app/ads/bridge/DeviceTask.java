/*
 * Holds what one script call needs. On each broadcast it posts the context and intent to the main
 * thread rather than acting inside onReceive. The extra list is kept by reference, so later
 * changes to it affect later calls.
 */
package app.ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

// A script function as a broadcast receiver: called on the main thread with (this, context, intent, extra...) (DispatchTask kind 11).
public final class DeviceTask extends BroadcastReceiver {
    public final JsBridgeFunctions owner;
    public final ResultSink sink;
    public final CommandCallback callback;
    public final JsonHolder holder;
    public final List extra;

    public DeviceTask(JsBridgeFunctions owner, ResultSink sink, CommandCallback callback, JsonHolder holder, List extra) {
        this.owner = owner;
        this.sink = sink;
        this.callback = callback;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MainThreadPoster.post(new DispatchTask(this, context, intent, 11));
    }
}
