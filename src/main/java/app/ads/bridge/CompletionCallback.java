/*
 * When run, hands itself to an EventSink with code 8; the kind field does not change that code.
 */
package app.ads.bridge;

// Ends an ad load: the ad unit's load task goes on to be sent.
public final class CompletionCallback implements Runnable {
    public final AdLoadTask task;
    public final int kind;

    public CompletionCallback(AdLoadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new talnetix.EventSink(this, 8).run();
    }
}
