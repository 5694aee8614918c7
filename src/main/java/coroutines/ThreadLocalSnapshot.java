/*
 * Holds the owning context plus two parallel arrays of length i, for saved values and their
 * ThreadLocalElement entries, and an index that starts at zero.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalSnapshot {
    public final CoroutineContext context;
    public int index;

    public final Object[] values;

    public final ThreadLocalElement[] elements;

    public ThreadLocalSnapshot(int i, CoroutineContext context) {
        this.context = context;

        this.values = new Object[i];
        this.elements = new ThreadLocalElement[i];
    }
}
