// Stand-in for AndroidX WorkManager: a request to run one worker class with its input data.
package androidx.work;

import java.util.UUID;

public abstract class WorkRequest {
    private final UUID mId = UUID.randomUUID();
    final Class<? extends ListenableWorker> workerClass;
    final Data inputData;

    WorkRequest(Class<? extends ListenableWorker> workerClass, Data inputData) {
        this.workerClass = workerClass;
        this.inputData = inputData;
    }

    public UUID getId() {
        return mId;
    }
}
