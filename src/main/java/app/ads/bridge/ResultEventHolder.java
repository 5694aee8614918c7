/*
 * Immutable wrapper carrying a single ResultEvent, set once in the constructor.
 */
package app.ads.bridge;

// Hands a waiting result to be registered (EventSink kind 5).
public final class ResultEventHolder {
    public final ResultEvent result;

    public ResultEventHolder(ResultEvent result) {
        this.result = result;
    }
}
