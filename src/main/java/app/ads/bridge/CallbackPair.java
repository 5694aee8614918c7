/*
 * Holds both show-command handlers as one ListenerRef, with both fixed at construction.
 */
package app.ads.bridge;

// The two handlers of a show command: on close and on show.
public final class CallbackPair implements ListenerRef {
    public final ShowHandler close;
    public final ShowHandler show;

    public CallbackPair(ShowHandler close, ShowHandler show) {
        this.close = close;
        this.show = show;
    }
}
