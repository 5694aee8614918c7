/*
 * Wraps a StatePublishTask built at construction. The ids are copied then, while the session list
 * is read only when the task runs.
 */
package queue;

import org.json.JSONObject;

import java.util.HashSet;

import publish.StatePublishTask;
import registry.SessionRegistry;
import scan.Slots;

/** Publishes a state as StatePublishTask does, to pass B's sessions; the latest visible tree goes to publishers.b. */
public class StateTask extends QueuedTask {
    private final StatePublishTask publish;

    public StateTask(Slots publishers, HashSet<String> ids, JSONObject state, long nanoTime, int kind) {
        // nanoTime is dropped. The lambda captures publishers, so a kind 1 tree lands in
        // publishers.b at run time.
        publish = new StatePublishTask(SessionRegistry.instance.sessions, ids, state, kind, tree -> publishers.b = tree);
    }

    @Override
    public void run() {
        publish.run();
    }
}
