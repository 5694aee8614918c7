// Stand-in for AndroidX WorkManager: the id of the request a worker runs for; the runtime extras type.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID mId;

    WorkerParameters(UUID id) {
        mId = id;
    }

    public UUID getId() {
        return mId;
    }

    public static class RuntimeExtras {
    }
}
