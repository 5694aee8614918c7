/*
 * Stores the state holder untyped, in a final field set once at construction.
 */
package app.ads.bridge;

// Owns the SDK's state holder for those that report to the app.
public final class ConfigOwner {
    public final Object stateHolder;

    public ConfigOwner(Object stateHolder) {
        this.stateHolder = stateHolder;
    }
}
