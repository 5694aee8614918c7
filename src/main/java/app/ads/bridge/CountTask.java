/*
 * Does nothing when the count is zero or below. Otherwise it runs loadPending on the dispatcher of
 * the runner's second element, which must be a QueueProcessor.
 */
package app.ads.bridge;

// With the count of stored events (TaskRunner kind 18), the dispatcher loads them to be sent when there are any.
public final class CountTask implements Runnable {
    public final TaskRunner runner;
    public final int count;

    public CountTask(TaskRunner runner, int count) {
        this.runner = runner;
        this.count = count;
    }

    @Override
    public final void run() {
        if (this.count > 0) {
            EventUploader.loadPending(((QueueProcessor) this.runner.second).dispatcher);
        }
    }
}
