/*
 * Wraps one request holder so the event sink can flush it.
 */
package app.ads.bridge;

// Hands the holder whose records are to be sent (EventSink kind 10).
public final class FlushTask {
    public final AdRequestHolder holder;

    public FlushTask(AdRequestHolder holder) {
        this.holder = holder;
    }
}
