// Stand-in for AndroidX Room: live data whose value is recomputed by the query it was handed.
package androidx.room;

import java.util.concurrent.Callable;

public class RoomTrackingLiveData {
    final Callable<?> computeFunction;
    public Object value;

    public RoomTrackingLiveData(Callable<?> computeFunction) {
        this.computeFunction = computeFunction;
    }
}
