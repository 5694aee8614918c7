/*
 * Chains safe calls from activity to window to decor view; getDecorView builds the decor view if
 * none exists yet.
 */
package viewroots

import android.app.Activity
import android.view.View

object RootViewFinder {
    // The root of the activity's window, or null without an activity or window.
    @JvmStatic
    fun findRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
