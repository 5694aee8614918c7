/*
 * Single shared instance; its factory field is plain and mutable, set and read directly.
 */
package app.ads.bridge;

// Where a factory for the shared client is registered; none until one is set.
public final class ServiceClientRegistry {
    public static final ServiceClientRegistry INSTANCE = new ServiceClientRegistry();
    public ServiceClientFactory factory;
}
