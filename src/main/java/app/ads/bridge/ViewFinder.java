/*
 * Searches an activity's view hierarchy for views of a given class, filtered by an id list, a
 * class-name prefix and excluded class names. findViews first searches under a view found by id,
 * then climbs from the content view to the topmost ancestor and searches depth first from there.
 * Results accumulate in the caller's list, and justOne ends the search at the first hit.
 * getActivity maps a view back to its hosting activity.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewFinder
{
    public static final Rect hitRect;

    static {
        StringFog.decrypt("", "");
        hitRect = new Rect();
    }

    /**
     * Only children are tested, never the view itself; a non-matching child is always searched,
     * and a matching one only when recurse is set. Example: with justOne, for root children A (no
     * match, holding match B) and C (match), B is added, its level returns, the size check at root
     * returns too, and C is never visited.
     */
    public static void collectChildren(View view, Class viewClass, String classPrefix, boolean justOne, boolean recurse, ArrayList idsList, List excludeClassList, ArrayList list) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (isMatch(childAt, viewClass, classPrefix, idsList, excludeClassList)) {
                    list.add(childAt);
                    if (justOne) {
                        return;
                    }
                    if (recurse) {
                        collectChildren(childAt, viewClass, classPrefix, justOne, recurse, idsList, excludeClassList, list);
                    }
                } else {
                    collectChildren(childAt, viewClass, classPrefix, justOne, recurse, idsList, excludeClassList, list);
                    if (list != null && list.size() > 0 && justOne) {
                        return;
                    }
                }
            }
        }
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            // Climb to the content view, then unwrap its context
            View root = view;
            while (root.getId() != android.R.id.content && (root.getParent() instanceof View)) {
                root = (View) root.getParent();
            }
            Context context = root.getContext();
            // Unwraps nested ContextWrappers until an Activity appears; a non-Activity base
            // context ends the loop.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The fallback searches below the original view and checks that context directly,
            // without unwrapping.
            View contentView = view.findViewById(android.R.id.content);
            if (contentView != null && (contentView.getContext() instanceof Activity)) {
                return (Activity) contentView.getContext();
            }
        }
        return null;
    }

    public static void findViews(Activity activity, Class viewClass, int viewId, String classPrefix, boolean justOne, boolean recurse, ArrayList idsList, List excludeClassList, ArrayList list) {
        View view;
        // A viewId of -1 skips the id lookup. The found view is tested only against viewClass, not
        // the other filters; a null result fails isInstance and is ignored by collectChildren.
        if (viewId != -1) {
            View found = activity.findViewById(viewId);
            if (viewClass.isInstance(found)) {
                list.add(found);
                if (justOne) {
                    return;
                }
            }
            collectChildren(found, viewClass, classPrefix, justOne, recurse, idsList, excludeClassList, list);
            if (list.size() > 0 && justOne) {
                return;
            }
        }
        view = activity.findViewById(android.R.id.content);
        if (view != null) {
            findFromTopParent(view, viewClass, classPrefix, justOne, recurse, idsList, excludeClassList, list);
        }
    }

    public static void findFromTopParent(View view, Class viewClass, String classPrefix, boolean justOne, boolean recurse, ArrayList idsList, List excludeClassList, ArrayList list) {
        // Climbs until the parent is missing or not a ViewGroup, so the whole window tree above
        // the content view is searched, except the top view itself.
        if (view.getParent() == null || !(view.getParent() instanceof ViewGroup)) {
            collectChildren(view, viewClass, classPrefix, justOne, recurse, idsList, excludeClassList, list);
        } else {
            findFromTopParent((View) view.getParent(), viewClass, classPrefix, justOne, recurse, idsList, excludeClassList, list);
        }
    }

    public static boolean isMatch(View view, Class viewClass, String classPrefix, ArrayList idsList, List excludeClassList) {
        // All four tests must pass. A null or empty id list accepts any id, and exclusions compare
        // full class names exactly; for example, the prefix android.widget. accepts
        // android.widget.ImageView.
        return viewClass.isInstance(view) && (idsList == null || idsList.isEmpty() || idsList.contains(view.getId())) && ((excludeClassList == null || !excludeClassList.contains(view.getClass().getName())) && (classPrefix == null || view.getClass().getName().startsWith(classPrefix)));
    }
}
