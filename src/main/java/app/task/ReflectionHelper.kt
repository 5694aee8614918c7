/*
 * clazz.cast throws ClassCastException before the call when receiver is not a clazz; a null
 * receiver passes null, as a static call needs.
 */
package app.task

import java.lang.reflect.Method

object ReflectionHelper {
    /** Calls `method` on `receiver` (cast to `clazz`, null for a static method). */
    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, receiver: Any?, vararg args: Any?): Any? =
        method.invoke(receiver?.let { clazz.cast(it) }, *args)
}
