/*
 * On run, applies a broadcast's connectivity result to its receiver.
 */
package app.ads.bridge;

// The network state a broadcast told: kind 1 connected, else not.
public final class BroadcastResultTask implements Runnable {
    public final DispatchTask task;
    public final int kind;

    public BroadcastResultTask(DispatchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ConnectivityReceiver) this.task.owner).setConnected(this.kind == 1);
    }
}
