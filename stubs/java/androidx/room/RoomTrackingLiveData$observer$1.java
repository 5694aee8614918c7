// Stand-in for AndroidX Room: the invalidation observer's step (R8-renamed a) recomputes the live data's value.
package androidx.room;

public class RoomTrackingLiveData$observer$1 {
    public static void a(RoomTrackingLiveData liveData) {
        try {
            liveData.value = liveData.computeFunction.call();
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
    }
}
