/*
 * Unwraps the load state from two nested EventSink payloads in the context, then performs the
 * start-up steps strictly in order: flag the request holder, run the two EventSink notifications,
 * load the remote config and build the dispatcher and segment reporter.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import talnetix.EventSink;

// Ends the SDK's start once its stored first-run mark is read (TaskRunner kind 19): the request holder is ready, the state holder
// is marked ready (EventSink kind 22), the init listeners hear of the success (EventSink kind 13) and the bridge's work starts.
public final class ResultTask implements Runnable {
    public final ValueHolder context;
    public final boolean firstRun;

    public ResultTask(ValueHolder context, boolean firstRun) {
        this.context = context;
        this.firstRun = firstRun;
    }

    @Override
    public final void run() {
        // The casts assume the context holds an EventSink whose payload is an EventSink wrapping a
        // LoadState; any other shape throws ClassCastException.
        LoadState state = (LoadState) ((EventSink) ((EventSink) this.context.value).payload).payload;
        state.modules.requestHolder.ready.set(true);
        AdStateHolder holder = AdStateHolder.getInstance();
        ConfigOwner owner = new ConfigOwner(holder);
        new EventSink(new ConfigHolder(owner), 22).run();
        new EventSink(holder, 13).run();
        // The bridge's work starts: the remote config (set up by EventSink kind 14) loads, and the event dispatcher (its activity
        // tracker registered) starts with the same address; reports go through it.
        RemoteConfig config = AdConfigProvider.getInstance();
        ServerAddress address = config.address;
        AdConfig settings = new AdConfig();
        settings.appKey = state.appKey;
        // The endpoint is prefixed with the server address, so the config load and the dispatcher
        // built next both use that address.
        settings.endpoint = address.prefix + settings.endpoint;
        config.load(state.context, settings, false);
        EventUploader dispatcher = new EventUploader(state.context, settings, address, false, state.appKey, new ValueHolder(owner));
        // Each event it stores also goes to the app's receivers of the bridge's events (TaskRunner kind 10).
        dispatcher.addEventListener(new EventListener(owner));
        holder.segmentReporter = new SegmentReporter(dispatcher);
    }
}
