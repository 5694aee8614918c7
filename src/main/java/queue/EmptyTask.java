/*
 * Pass B's counterpart of EmptyPublishTask, writing Slots.b. A fresh object replaces the old tree
 * rather than emptying it.
 */
package queue;

import org.json.JSONObject;

import scan.Slots;

/** Publishes that no session is visible: the latest tree (b) becomes empty. */
public class EmptyTask extends QueuedTask {
    private final Slots publishers;

    public EmptyTask(Slots publishers) {
        this.publishers = publishers;
    }

    @Override
    public void run() {
        publishers.b = new JSONObject();
    }
}
