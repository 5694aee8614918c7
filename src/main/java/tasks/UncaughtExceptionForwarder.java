/*
 * Chains an uncaught exception to the defaultExceptionHandler saved on the dispatcher.
 */
package tasks;

import app.ads.bridge.EventUploader;

// Hands an uncaught exception on to the handler that was there before the dispatcher.
public final class UncaughtExceptionForwarder implements Thread.UncaughtExceptionHandler {
    public final EventUploader dispatcher;
    public final int kind;

    public UncaughtExceptionForwarder(EventUploader dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        // The saved handler is read at call time. When none is saved, the exception is not passed
        // on.
        Thread.UncaughtExceptionHandler previous = this.dispatcher.defaultExceptionHandler;
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
