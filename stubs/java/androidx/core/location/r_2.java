// Stand-in for AndroidX Core: a current-location listener (R8-renamed) that hands the first location (or null) to its consumer.
package androidx.core.location;

import android.location.Location;

import java.util.function.Consumer;

public class r_2 {
    public Runnable f;
    private Consumer<Location> consumer;

    public r_2(Consumer<Location> consumer, Runnable timeout) {
        this.consumer = consumer;
        f = timeout;
    }

    public void onLocationChanged(Location location) {
        if (consumer != null) {
            Consumer<Location> target = consumer;
            consumer = null;
            target.accept(location);
        }
    }
}
