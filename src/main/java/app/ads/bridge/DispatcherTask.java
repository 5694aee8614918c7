/*
 * Drains the dispatcher's taskRelation list under the dispatcher's lock and runs each entry after
 * releasing it, so tasks added meanwhile wait for the next run. Every entry must be a Runnable.
 */
package app.ads.bridge;

import java.util.ArrayList;

// Once the config is loaded, sends the requests that waited for it.
public final class DispatcherTask implements CheckTask {
    public final RequestDispatcher dispatcher;
    public final int kind;

    public DispatcherTask(RequestDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        ArrayList waiting;
        synchronized (this.dispatcher) {
            waiting = new ArrayList(this.dispatcher.taskRelation);
            this.dispatcher.taskRelation.clear();
        }
        for (Object task : waiting) {
            ((Runnable) task).run();
        }
    }
}
