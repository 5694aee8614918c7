// Stand-in for AndroidX WorkManager (an R8-renamed lambda): replaces the stored request with the same id.
package androidx.work.impl;

import androidx.work.WorkRequest;

public final class WorkerUpdater {
    public static Object c(WorkManagerImpl workManager, WorkRequest request) {
        return workManager.work.put(request.getId(), request);
    }
}
