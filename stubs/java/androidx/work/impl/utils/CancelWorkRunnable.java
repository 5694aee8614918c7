// Stand-in for AndroidX WorkManager (an R8-renamed lambda): cancels the request with the given id.
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;
import java.util.UUID;

public final class CancelWorkRunnable {
    public static Object c(WorkManagerImpl workManager, UUID id) {
        return workManager.work.remove(id);
    }
}
