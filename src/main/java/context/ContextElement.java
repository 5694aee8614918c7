package context;

/**
 * One element of a context; on its own it is a context holding just itself.
 */
public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
