// Stand-in for AndroidX Core (R8-renamed): a GNSS measurements transport (callback, executor).
package androidx.core.location;

import android.location.GnssMeasurementsEvent;
import java.util.concurrent.Executor;

public final class t_2 {
    public final GnssMeasurementsEvent.Callback a;
    public volatile Executor b;

    public t_2(GnssMeasurementsEvent.Callback callback, Executor executor) {
        this.a = callback;
        this.b = executor;
    }
}
