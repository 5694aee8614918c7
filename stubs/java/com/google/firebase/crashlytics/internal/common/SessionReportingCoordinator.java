// Stand-in for Firebase Crashlytics (R8-renamed lambdas): records whether a report was sent.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public Task<?> last;

    public static boolean b(SessionReportingCoordinator coordinator, Task<?> task) {
        coordinator.last = task;
        return task.isSuccessful();
    }
}
