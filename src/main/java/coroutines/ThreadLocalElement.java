/*
 * Carries one value for one ThreadLocal inside a coroutine context, so that the value can be
 * swapped into the ThreadLocal and later put back. replaceValue installs the value and returns the
 * previous one, and a caller passes that to set to restore it. For lookups, the element acts as
 * its own single-entry context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements CoroutineContext.Element {
    public final Object value;

    public final ThreadLocal threadLocal;

    public final ThreadLocalKey key;

    public ThreadLocalElement(ThreadLocal threadLocal, Object value) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key is built from the ThreadLocal itself, and get and minusKey match this element
        // through it.
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final void set(Object obj) {
        this.threadLocal.set(obj);
    }

    // Installs this element's value and hands back the one it replaced.
    public final Object replaceValue(CoroutineContext context) {
        Object oldValue = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return oldValue;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Removing this element's own key leaves an empty context; any other key leaves the
        // element unchanged.
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
