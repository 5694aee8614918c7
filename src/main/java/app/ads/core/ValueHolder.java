/*
 * An immutable box for one value, which may be null.
 */
package app.ads.core;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
