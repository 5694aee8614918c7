/*
 * Publishes through AdSession.publish and, for kind 1 only, also hands the state to a consumer.
 */
package publish;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.function.Consumer;

import adregistry.AdSession;
import adregistry.AdSessionRegistry;
import shared.MultiHolder;

/**
 * Publishes a state to the sessions named by ids: kind 0 a hidden session's own state, kind 1 the
 * combined state of the visible sessions, which also becomes the publishers' latest tree.
 */
public class StatePublishTask extends PublishTask {
    private final Iterable<AdSession> sessions;
    private final HashSet<String> ids;
    private final JSONObject state;
    private final int kind;
    private final Consumer<JSONObject> latestTree;

    public StatePublishTask(MultiHolder publishers, HashSet<String> ids, JSONObject state, long nanoTime, int kind) {
        // Targets AdSessionRegistry's shared session list and writes a kind 1 tree into
        // publishers.first. nanoTime is not stored.
        this(AdSessionRegistry.instance.sessions, ids, state, kind, tree -> publishers.first = tree);
    }

    public StatePublishTask(Iterable<AdSession> sessions, HashSet<String> ids, JSONObject state, int kind, Consumer<JSONObject> latestTree) {
        this.sessions = sessions;
        // ids is copied, so later changes to the caller's set do not change who this queued task
        // publishes to.
        this.ids = new HashSet<>(ids);
        // state is not copied. For kind 1 the same object becomes the latest tree.
        this.state = state;
        this.kind = kind;
        this.latestTree = latestTree;
    }

    @Override
    public void run() {
        // The publish comes first. Kind 0 leaves the latest tree untouched.
        AdSession.publish(sessions, ids, state);
        if (kind == 1) {
            latestTree.accept(state);
        }
    }
}
