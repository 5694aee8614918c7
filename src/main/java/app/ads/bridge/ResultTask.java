package app.ads.bridge;

import app.ads.core.Context2;

import talnetix.EventSink;

// Ends the SDK's start once its stored first-run mark is read (TaskRunner kind 19): the request holder is ready, the state holder
// is marked ready (EventSink kind 22) and the init listeners hear of the success (EventSink kind 13).
public final class ResultTask implements Runnable {
    public final Context2 context;
    public final boolean firstRun;

    public ResultTask(Context2 context, boolean firstRun) {
        this.context = context;
        this.firstRun = firstRun;
    }

    @Override
    public final void run() {
        LoadState state = (LoadState) ((EventSink) ((EventSink) this.context.value).payload).payload;
        state.modules.requestHolder.ready.set(true);
        AdStateHolder holder = AdStateHolder.getInstance();
        new EventSink(new ConfigHolder(new ConfigOwner(holder)), 22).run();
        new EventSink(holder, 13).run();
    }
}
