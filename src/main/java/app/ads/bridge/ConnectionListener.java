/*
 * When run, this marks the dispatcher started under its lock and only then forces a send. The
 * order matters because loadPending loads nothing while started is false.
 */
package app.ads.bridge;

// Once the config is loaded the event dispatcher starts and sends what is stored.
public final class ConnectionListener implements CheckTask {
    public final EventUploader dispatcher;
    public final int kind;

    public ConnectionListener(EventUploader dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        synchronized (this.dispatcher) {
            this.dispatcher.started = true;
        }
        this.dispatcher.scheduleSend(true);
    }
}
