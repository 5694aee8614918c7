// Stand-in for AndroidX WorkManager (an R8-renamed lambda): records the outcome of each finished worker.
package androidx.work.impl;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashMap;
import java.util.Map;

public class Processor {
    public final Map<WorkerWrapper, Object> finished = new HashMap<>();

    public static void c(Processor processor, ListenableFuture<?> future, WorkerWrapper wrapper) {
        processor.finished.put(wrapper, Futures.getUnchecked(future));
    }
}
