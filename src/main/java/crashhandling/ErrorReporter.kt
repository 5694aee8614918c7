package crashhandling

import android.util.Log
import java.util.Collections

// Guards features that crashed: a class reported once is blocked from then on.
object ErrorReporter {
    private val blocked: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isBlocked(feature: Class<*>): Boolean = blocked.contains(feature)

    @JvmStatic
    fun report(feature: Class<*>, error: Throwable) {
        blocked.add(feature)
        Log.e("ErrorReporter", "Disabling " + feature.name, error)
    }
}
