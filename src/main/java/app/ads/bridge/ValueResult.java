/*
 * getValue reads the field again on each call, so it shows later writes to the owner.
 */
package app.ads.bridge;

import java.lang.reflect.Field;

// A field found on an object, with the value it holds there.
public final class ValueResult extends Result {
    public final Object owner;
    public final Field field;

    public ValueResult(Object owner, Field field) {
        this.owner = owner;
        this.field = field;
    }

    public Object getValue() {
        try {
            // setAccessible lets private fields be read. An IllegalAccessException yields null,
            // which looks the same as a field that holds null.
            field.setAccessible(true);
            return field.get(owner);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
