// Stand-in for AndroidX WorkManager (an R8-renamed lambda): records the work it starts.
package androidx.work.impl;

import androidx.work.WorkerParameters;
import java.util.HashMap;
import java.util.Map;

public class WorkLauncherImpl {
    public final Map<StartStopToken, WorkerParameters.RuntimeExtras> started = new HashMap<>();

    public static void a(WorkLauncherImpl launcher, StartStopToken token, WorkerParameters.RuntimeExtras extras) {
        launcher.started.put(token, extras);
    }
}
