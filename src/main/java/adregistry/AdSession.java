/*
 * Holds what a visibility pass needs for one session. The ad view and each obstruction are kept
 * through weak references, so a session never keeps a detached view alive. publish writes one
 * shared state object into every session whose id is in the given set.
 */
package adregistry;

import android.view.View;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Set;

/** One ad session: its ad view (held weakly), its life state and the last visibility state published for it. */
public class AdSession {
    public final String sessionId;
    public final WeakReference<View> viewRef;
    public final ObstructionRegistry obstructionRegistry = new ObstructionRegistry();
    public boolean started;
    public boolean finished;
    public JSONObject state;

    public AdSession(String sessionId, View adView) {
        this.sessionId = sessionId;
        this.viewRef = new WeakReference<>(adView);
    }

    public Iterable<FriendlyObstruction> getObstructions() {
        // Returns the registry's own list, so obstructions added later through obstructionRegistry
        // appear here too.
        return obstructionRegistry.items;
    }

    /** Hands the state to each of the sessions whose id is in ids. */
    public static void publish(Iterable<? extends AdSession> sessions, Set<String> ids, JSONObject state) {
        for (AdSession session : sessions) {
            if (ids.contains(session.sessionId)) {
                // Every matching session gets the same JSONObject instance; sessions whose id is
                // not in ids keep their previous state.
                session.state = state;
            }
        }
    }
}
