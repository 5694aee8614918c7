/*
 * A weak-keyed map lets a view be collected once nothing else holds it, and its entry goes with
 * it; the map is not synchronized.
 */
package viewtracking

import android.view.View
import java.util.WeakHashMap

// The views tracked by the text scan, each with the text recorded for it.
object ViewRegistry {
    @JvmField val registeredViews: MutableMap<View, String> = WeakHashMap()
}
