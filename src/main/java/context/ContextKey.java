package context;

/**
 * The key a context element is found and removed by.
 */
public interface ContextKey {
}
