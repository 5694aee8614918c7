/*
 * Orders items by the payload's time field in ascending order. A missing or non-numeric time
 * counts as 0, so such items sort first; Long.compare avoids the overflow that subtracting two
 * longs could cause.
 */
package app.ads.bridge;

// A stored event waiting to be sent; the oldest goes first.
public final class QueuedItem implements Comparable<QueuedItem> {
    public final EventPayload payload;

    public QueuedItem(EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public final int compareTo(QueuedItem other) {
        return Long.compare(this.payload.json.optLong(EventKeys.TIME_KEY), other.payload.json.optLong(EventKeys.TIME_KEY));
    }
}
