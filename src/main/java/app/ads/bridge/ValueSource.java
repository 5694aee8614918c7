/*
 * Subclasses supply getValue, while resolve works only on the stored value and test.
 */
package app.ads.bridge;

// A value with a placeholder in it; resolve puts a tag in the placeholder's place.
public abstract class ValueSource {
    public final String value;
    public final String test;

    public ValueSource(String value, String test) {
        this.value = value;
        this.test = test;
    }

    public abstract String getValue();

    public final String resolve(String tag) {
        // Every occurrence is replaced: value "a{t}b{t}" with test "{t}" and tag "x" gives "axbx".
        return this.value.replace(this.test, tag);
    }
}
