/*
 * An immutable value: all four fields are set once in the constructor, so an instance can be
 * handed between threads as it is.
 */
package app.ads.bridge;

// Where and when the screen was last touched.
public final class TouchEvent {
    public final int x;
    public final int y;
    public final long time;
    public final long elapsed;

    public TouchEvent(int x, int y, long time, long elapsed) {
        this.x = x;
        this.y = y;
        this.time = time;
        this.elapsed = elapsed;
    }
}
