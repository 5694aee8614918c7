// Stand-in for gRPC (R8-renamed): a synchronization context: tasks run one at a time, in the order given, on the thread that drains the queue.
package y3;

import java.util.ArrayDeque;

public class N0_2 {
    private final ArrayDeque<L0_2> queue = new ArrayDeque<>();
    private Thread drainer;

    public void execute(L0_2 task) {
        synchronized (this) {
            queue.add(task);
            if (drainer != null) return;
            drainer = Thread.currentThread();
        }
        while (true) {
            L0_2 next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    drainer = null;
                    return;
                }
            }
            // A task that throws leaves drainer set, so later tasks only queue, whereas gRPC's
            // SynchronizationContext reports the throwable and keeps draining.
            next.run();
        }
    }
}
