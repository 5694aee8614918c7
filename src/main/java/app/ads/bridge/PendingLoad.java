/*
 * When run it only runs the wrapped DispatchTask on the calling thread. callback, request and kind
 * are kept alongside it but are not read by run.
 */
package app.ads.bridge;

// A config load put aside until the network is connected; run then, it loads again.
public final class PendingLoad implements Runnable {
    public final DispatchTask task;
    public final Object callback;
    public final ConfigRequest request;
    public final int kind;

    public PendingLoad(DispatchTask task, Object callback, ConfigRequest request, int kind) {
        this.task = task;
        this.callback = callback;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
