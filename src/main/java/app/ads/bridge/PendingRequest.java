/*
 * Immutable pair of an ad unit and its holder, both fixed at construction.
 */
package app.ads.bridge;

// An ad unit whose start failed, with the holder that records it (EventSink kind 17).
public final class PendingRequest {
    public final AdRequestHolder holder;
    public final AdInstance request;

    public PendingRequest(AdRequestHolder holder, AdInstance request) {
        this.holder = holder;
        this.request = request;
    }
}
