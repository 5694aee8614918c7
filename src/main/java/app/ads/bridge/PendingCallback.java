/*
 * Resends a request when run. The task's owner must be a RequestDispatcher or the cast throws; the
 * signer and callback are passed to its sendRequest, and kind is stored but not read by run.
 */
package app.ads.bridge;

// A request put aside while offline; run when the network is back, it sends the request again.
public final class PendingCallback implements Runnable {
    public final CallbackTask task;
    public final BaseSigner signer;
    public final ResponseCallback callback;
    public final int kind;

    public PendingCallback(CallbackTask task, BaseSigner signer, ResponseCallback callback, int kind) {
        this.task = task;
        this.signer = signer;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RequestDispatcher) task.owner).sendRequest(signer, callback);
    }
}
