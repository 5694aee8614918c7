/*
 * Boxes one option value unchanged; the constructor accepts any Object, null included.
 */
package app.ads.bridge;

// An option value a script hands to a WebCommandHandler.
public final class OptionEntry {
    public final Object value;

    public OptionEntry(Object value) {
        this.value = value;
    }
}
