/*
 * Marked objects are kept in a synchronized weak set, so a marked object can still be
 * garbage-collected. Lookups go by equals and hashCode, and marking the same object twice logs
 * twice but stores it once.
 */
package app.safety

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Marks a class or an object whose code threw, so later calls into it are skipped, and logs the
 * Throwable.
 */
object CrashGuard {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isCrashing(o: Any): Boolean = crashing.contains(o)

    @JvmStatic
    fun handle(o: Any, e: Throwable) {
        crashing.add(o)
        Log.w("CrashGuard", "$o crashed", e)
    }
}
