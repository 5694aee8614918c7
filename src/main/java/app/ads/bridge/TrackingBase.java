/*
 * A mutable progress record: only kind is fixed, while index, total and status start at 0 and done
 * starts false.
 */
package app.ads.bridge;

// The progress of a tracked batch: its kind, where it is, how many in all, whether done and its status.
public class TrackingBase {
    public final int kind;
    public int index;
    public int total;
    public boolean done;
    public int status;

    public TrackingBase(int kind) {
        this.kind = kind;
    }
}
