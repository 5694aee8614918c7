/*
 * Runs one of two dispatcher actions by kind: 1 calls scheduleSend with false, and any other kind
 * loads pending events, but only while sendEnabled is true at run time.
 */
package app.ads.bridge;

// The event dispatcher's timed work: kind 1 checks the stored count, other kinds load stored events to send when sending is on.
public final class TaskAction implements Runnable {
    public final EventUploader dispatcher;
    public final int kind;

    public TaskAction(EventUploader dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.dispatcher.scheduleSend(false);
        } else if (this.dispatcher.sendEnabled) {
            EventUploader.loadPending(this.dispatcher);
        }
    }
}
