// Stand-in for AndroidX Lifecycle: the process owner's delayed pause/stop check (R8-renamed a) and its handler.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner {
    public final Handler dispatcher = new Handler(Looper.getMainLooper());
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent;
    public boolean stopSent;

    public static void a(ProcessLifecycleOwner owner) {
        if (owner.resumedCounter == 0) {
            owner.pauseSent = true;
        }
        if (owner.startedCounter == 0 && owner.pauseSent) {
            owner.stopSent = true;
        }
    }
}
