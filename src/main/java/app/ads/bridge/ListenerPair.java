/*
 * Holds the two error listeners of one view command.
 */
package app.ads.bridge;

// The two listeners of a view command.
public final class ListenerPair {
    public final ErrorListener first;
    public final ErrorListener second;

    public ListenerPair(ErrorListener first, ErrorListener second) {
        this.first = first;
        this.second = second;
    }
}
