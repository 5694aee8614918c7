// Stand-in for AndroidX Lifecycle: the process owner's delayed pause/stop check (R8-renamed a), its handler and its lifecycle.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final Lifecycle lifecycle = new Lifecycle();
    public final Handler dispatcher = new Handler(Looper.getMainLooper());
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent;
    public boolean stopSent;

    /**
     * Only flags are set here; AndroidX also sends ON_PAUSE and ON_STOP to the process lifecycle.
     */
    public static void a(ProcessLifecycleOwner owner) {
        if (owner.resumedCounter == 0) {
            owner.pauseSent = true;
        }
        if (owner.startedCounter == 0 && owner.pauseSent) {
            owner.stopSent = true;
        }
    }

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
