/*
 * Replaces publishers.first with a new empty object rather than clearing the old one, so a tree
 * already handed out is unchanged.
 */
package publish;

import org.json.JSONObject;

import shared.MultiHolder;

/** Publishes that no session is visible: the latest tree becomes empty. */
public class EmptyPublishTask extends PublishTask {
    private final MultiHolder publishers;

    public EmptyPublishTask(MultiHolder publishers) {
        this.publishers = publishers;
    }

    @Override
    public void run() {
        publishers.first = new JSONObject();
    }
}
