/*
 * An immutable record of four final fields, set once without checks, so any of them may be null.
 */
package app.ads.bridge;

// What a tracked entry is: type, id, label and extra data.
public final class EntryMeta {
    public final String type;
    public final String id;
    public final String label;
    public final Object extra;

    public EntryMeta(String type, String id, String label, Object extra) {
        this.type = type;
        this.id = id;
        this.label = label;
        this.extra = extra;
    }
}
