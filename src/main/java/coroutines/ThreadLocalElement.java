package coroutines;

import context.ContextElement;
import context.ContextKey;
import context.EmptyExecutionContext;
import context.ExecutionContext;
import functions.BinaryFunction;
import ui.RootViewFinder;

/**
 * Context element carrying one value for one ThreadLocal. Its key is built from that ThreadLocal,
 * so lookup and removal match on it.
 */
public final class ThreadLocalElement implements ContextElement {
    public final Object value;

    public final ThreadLocal threadLocal;

    public final ThreadLocalKey key;

    public ThreadLocalElement(ThreadLocal threadLocal, Object value) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final void set(Object obj) {
        this.threadLocal.set(obj);
    }

    // Installs this element's value and hands back the one it replaced.
    public final Object replaceValue(ExecutionContext context) {
        // The old value is read before the new one is set, so the caller can put it back later.
        Object oldValue = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return oldValue;
    }

    @Override
    public final Object fold(Object obj, BinaryFunction operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // This element acts as a one-entry context: it finds only itself.
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        // Removing its own key leaves the empty context; any other key leaves this element
        // unchanged.
        return this.key.equals(key) ? EmptyExecutionContext.INSTANCE : this;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return RootViewFinder.plusContext(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
