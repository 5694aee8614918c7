// Stand-in for AndroidX WorkManager: keeps the requests enqueued, updated and cancelled.
package androidx.work.impl;

import androidx.work.WorkRequest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class WorkManagerImpl {
    public final Map<UUID, WorkRequest> work = new LinkedHashMap<>();
}
