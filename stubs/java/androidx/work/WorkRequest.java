// Stand-in for AndroidX WorkManager: a request to run one worker class.
package androidx.work;

import java.util.UUID;

public abstract class WorkRequest {
    private final UUID mId = UUID.randomUUID();
    final Class<? extends ListenableWorker> workerClass;

    WorkRequest(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public UUID getId() {
        return mId;
    }
}
