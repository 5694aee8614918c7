// Stand-in for AndroidX WorkManager: a work request with its id.
package androidx.work;

import java.util.UUID;

public class WorkRequest {
    public final UUID id = UUID.randomUUID();
}
