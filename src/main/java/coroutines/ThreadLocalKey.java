/*
 * Lets a coroutine context find a ThreadLocalElement by the ThreadLocal that element wraps.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of a ThreadLocalElement. Keys made for the same ThreadLocal are equal.
 */
public final class ThreadLocalKey implements CoroutineContext.Key<ThreadLocalElement> {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is decided by identity (==) of the wrapped ThreadLocal. hashCode uses the same
        // object, so equal keys hash alike.
        return other instanceof ThreadLocalKey && ((ThreadLocalKey) other).threadLocal == threadLocal;
    }

    @Override
    public int hashCode() {
        return threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ')';
    }
}
