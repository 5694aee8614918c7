/*
 * Flattens a view tree and reads a view's text. collectViews walks breadth-first through a FIFO
 * queue, and getText yields a string that is never null.
 */
package viewtracking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewTreeUtils {
    // The view and all its descendants, parents before children.
    @JvmStatic
    fun collectViews(root: View): Iterable<View> {
        val views = ArrayList<View>()
        val pending = ArrayDeque<View>()
        pending.add(root)
        while (pending.isNotEmpty()) {
            // Taking from the front gives level order: root R with children A and B, where A has
            // child C, yields R, A, B, C.
            val view = pending.removeFirst()
            views.add(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) pending.add(view.getChildAt(i))
            }
        }
        return views
    }

    // The text a view shows, or "" for a view that shows none.
    @JvmStatic
    fun getText(view: View): String = if (view is TextView) view.text?.toString() ?: "" else ""
}
