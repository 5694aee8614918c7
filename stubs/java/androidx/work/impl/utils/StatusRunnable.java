// Stand-in for AndroidX WorkManager (an R8-renamed lambda): runs a query on the work database.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import kotlin.jvm.functions.Function1;

public final class StatusRunnable {
    public static Object e(Function1<WorkDatabase, Object> query, WorkDatabase db) {
        return query.invoke(db);
    }
}
