/*
 * A single predicate for dropping views before their text is read; isShown also fails when any
 * ancestor is hidden or the view is detached.
 */
package viewfilters

import android.view.View
import android.widget.EditText

object ViewFilter {
    // Views that are not shown, and input fields (what the user types), are left out of the scan.
    @JvmStatic
    fun shouldSkip(view: View): Boolean = !view.isShown || view is EditText
}
