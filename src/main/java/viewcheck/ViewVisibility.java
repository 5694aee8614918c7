/*
 * Checks only the view's own flags, in a fixed order: GONE first, then any other state that is not
 * VISIBLE, then zero alpha; parents and size are never consulted.
 */
package viewcheck;

import android.view.View;

/** Why a view cannot be seen on its own account, or null when nothing about the view hides it. */
public class ViewVisibility {
    public static String notVisibleReason(View view) {
        if (view.getVisibility() == View.GONE) {
            return "viewGone";
        }
        if (view.getVisibility() != View.VISIBLE) {
            return "viewInvisible";
        }
        // Alpha is compared exactly, so a view at 0.01 still passes as visible.
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }
}
