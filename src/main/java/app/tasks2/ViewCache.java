/*
 * Collects one visibility pass's findings about ad views in final public collections that are
 * emptied in place and never replaced, so every holder of a reference sees the current pass.
 */
package app.tasks2;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

/** What one visibility pass learns about the ad views; cleared at the end of each pass except focusLost. */
public class ViewCache {
    public final HashMap<View, ObstructionInfo> obstructions = new HashMap<>();
    public final HashMap<View, String> viewToSessionId = new HashMap<>();
    public final HashSet<View> parentViews = new HashSet<>();
    public final ArrayList<String> pipSessionIds = new ArrayList<>();
    public final HashMap<String, View> hiddenViews = new HashMap<>();
    public final HashMap<String, String> hiddenReasons = new HashMap<>();
    public final HashSet<String> visibleSessionIds = new HashSet<>();
    public final HashSet<String> hiddenSessionIds = new HashSet<>();
    /**
     * Weak keys let a view drop out once nothing else references it, so keeping this map across
     * passes does not hold views alive.
     */
    public final WeakHashMap<View, Boolean> focusLost = new WeakHashMap<>();
    public boolean prepared;
}
