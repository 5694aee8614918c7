/*
 * fits checks one reflected field against the target type and the optional name.
 */
package app.ads.bridge;

// Which field a script looks for: one whose type fits targetClass, and, when named, has that name.
public final class TrackingState {
    public final Class targetClass;
    public final String name;

    public TrackingState(Class targetClass, String name) {
        this.targetClass = targetClass;
        this.name = name;
    }

    public final boolean fits(java.lang.reflect.Field field) {
        // isAssignableFrom lets subtypes match: with targetClass View, a field of type WebView
        // fits. A null name matches any field name.
        return this.targetClass.isAssignableFrom(field.getType()) && (this.name == null || this.name.equals(field.getName()));
    }
}
