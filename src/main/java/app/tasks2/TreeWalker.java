/*
 * walkView builds a JSON state tree from a root by calling itself on the children. It reads the
 * pass's ViewCache to tag ad views and obstructions, and it records each walked view in buffer.
 */
package app.tasks2;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import jsonutils.JsonUtils;
import processing.ViewProcessor;
import viewcheck.ViewVisibility;

/** The part both visibility walkers share: the pass's cache and the walk of a root view into the state tree. */
public class TreeWalker {
    /** The views walked in the current pass. */
    public final ArrayList<View> buffer = new ArrayList<>();
    public long startNanos;
    public final ViewCache viewCache = new ViewCache();
    public final ArrayList<TimeLogger> timeLoggers = new ArrayList<>();

    /**
     * Appends the state of view to parent. An ad view carries its session id; a friendly
     * obstruction lists the sessions it lies over, and it and its parts are marked as obstruction.
     * Only the ancestors of visible ad views and the parts of obstructions are walked further, not
     * an ad view's own content. Hidden views are left out.
     */
    public void walkView(View view, ViewProcessor processor, JSONObject parent, boolean obstruction) {
        // This check comes first, so a hidden view and its whole subtree are neither buffered nor
        // added to the tree.
        if (ViewVisibility.notVisibleReason(view) != null) {
            return;
        }
        viewCache.prepared = true;
        buffer.add(view);
        JSONObject state = processor.viewState(view);
        JsonUtils.appendChild(parent, state);
        // Both lookups go by the view itself; a view found in neither map gets only its processor
        // state.
        String sessionId = viewCache.viewToSessionId.get(view);
        ObstructionInfo info = viewCache.obstructions.get(view);
        // The flag is inherited: once a view is an obstruction, every visible descendant is marked
        // as one too.
        boolean inObstruction = obstruction || info != null;
        try {
            if (sessionId != null) {
                state.put("adSessionId", sessionId);
            }
            if (info != null) {
                state.put("friendlyObstructionFor", new JSONArray(info.sessionIds));
            }
            if (inObstruction) {
                state.put("isFriendlyObstruction", true);
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so a failed put ends the whole pass.
            throw new IllegalStateException(e);
        }
        // A ViewGroup in parentViews with no session id has its children walked under its own
        // state. An ad view never recurses, even inside an obstruction.
        if (sessionId == null && (inObstruction || viewCache.parentViews.contains(view)) && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walkView(group.getChildAt(i), processor, state, inObstruction);
            }
        }
    }
}
