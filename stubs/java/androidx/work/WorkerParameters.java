// Stand-in for AndroidX WorkManager: the id and input data of the request a worker runs for; the runtime extras type.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID mId;
    final Data inputData;

    WorkerParameters(UUID id, Data inputData) {
        mId = id;
        this.inputData = inputData;
    }

    public UUID getId() {
        return mId;
    }

    public static class RuntimeExtras {
    }
}
