// Stand-in for Firebase Crashlytics (R8-renamed lambdas): runs the chained work.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class CrashlyticsWorker {
    public static Object d(Runnable runnable, Task<?> task) {
        runnable.run();
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(SuccessContinuation continuation, Task<?> task) throws Exception {
        return continuation.then(task.getResult());
    }
}
