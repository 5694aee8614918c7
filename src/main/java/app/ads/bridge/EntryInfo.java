/*
 * Pairs the description of an entry with the source it came from. getExtra returns the extra given
 * here, not meta's own extra field.
 */
package app.ads.bridge;

// A tracked entry's description and its source, with the source's extra data.
public final class EntryInfo {
    public final EntryMeta meta;
    public final Source source;
    public final Object extra;

    public EntryInfo(EntryMeta meta, Source source, Object extra) {
        this.meta = meta;
        this.source = source;
        this.extra = extra;
    }

    public final Object getExtra() {
        return this.extra;
    }

    public interface Source {
        String getId();
    }
}
