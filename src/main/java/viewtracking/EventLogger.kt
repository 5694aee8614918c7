/*
 * Takes a view's text through ViewTreeUtils.getText, stores it in ViewRegistry and writes one
 * debug log line per call.
 */
package viewtracking

import android.util.Log
import android.view.View

object EventLogger {
    // Records a view's text under its activity's name and logs it with the view's place in the root.
    @JvmStatic
    fun track(view: View, rootView: View, activityName: String) {
        val text = ViewTreeUtils.getText(view)
        // Keyed by the view itself, so tracking the same view again overwrites its earlier text.
        ViewRegistry.registeredViews[view] = text
        // The log names only the simple class names of the root and the view, not the path between
        // them.
        Log.d("ViewText", activityName + " " + rootView.javaClass.simpleName + "/" + view.javaClass.simpleName + ": " + text)
    }
}
