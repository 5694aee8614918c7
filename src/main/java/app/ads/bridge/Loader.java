/*
 * Holds the callback that is to receive an empty result.
 */
package app.ads.bridge;

// Hands its callback an empty result (EventSink kind 26).
public final class Loader {
    public final ResultCallback callback;

    public Loader(ResultCallback callback) {
        this.callback = callback;
    }
}
