// Stand-in for gRPC (R8-renamed): a task run in a synchronization context.
package y3;

public class L0_2 implements Runnable {
    private final Runnable task;

    public L0_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
