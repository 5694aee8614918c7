/*
 * Wraps a single value that cannot be replaced once set.
 */
package app.ads.bridge;

// A value kept in an item store.
public final class ItemValue {
    public final Object value;

    public ItemValue(Object value) {
        this.value = value;
    }
}
