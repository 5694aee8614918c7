package app.ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

// A script function as a broadcast receiver: called with (this, context, intent, extra...).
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
        this.sink.call(this.callback, this.callback.target, this.holder, JsBridgeFunctions.concatArgs(this.owner, this.extra, new Object[]{this, context, intent}));
    }
}
