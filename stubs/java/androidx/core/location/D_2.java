// Stand-in for AndroidX Core (R8-renamed): a GNSS status transport (callback, executor).
package androidx.core.location;

import java.util.concurrent.Executor;

public final class D_2 {
    public final GnssStatusCompat.Callback a;
    public volatile Executor b;

    public D_2(GnssStatusCompat.Callback callback, Executor executor) {
        this.a = callback;
        this.b = executor;
    }
}
