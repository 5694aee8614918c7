/*
 * A mutable record for one cached command; the flags start false and every reference except the
 * type key starts null.
 */
package app.ads.bridge;

// A cached script command: its type key, its data now and before, its state flags, its handler and who hears of it.
public final class CacheEntry {
    public com.google.common.reflect.N_2 typeKey;
    public boolean active;
    public boolean paused;
    public boolean failed;
    public boolean cancelled;
    public JsonHolder data;
    public JsonHolder lastData;
    public DualCommandHandler handler;
    public ResultCallback callback;
    public Class cls;

    public CacheEntry(com.google.common.reflect.N_2 typeKey) {
        this.typeKey = typeKey;
    }
}
