package context;

import functions.BinaryFunction;

/**
 * An indexed set of context elements, one per key.
 */
public interface ExecutionContext {
    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);
}
