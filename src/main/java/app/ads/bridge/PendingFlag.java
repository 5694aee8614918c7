/*
 * A mutable pending marker tied to one AdRequestHolder; it starts with the constructor's value and
 * may be changed afterwards.
 */
package app.ads.bridge;

// Marks that a batch is due from the holder (EventSink kind 3).
public final class PendingFlag {
    public final AdRequestHolder holder;
    public boolean pending;

    public PendingFlag(AdRequestHolder holder, boolean pending) {
        this.holder = holder;
        this.pending = pending;
    }
}
