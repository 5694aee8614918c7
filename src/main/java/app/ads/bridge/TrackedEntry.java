/*
 * A mutable record: only name is fixed at construction. Every other field starts null and is
 * filled in later by whoever holds the entry.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// One tracked ad entry: what it is, where it comes from, its status and who hears of it.
public final class TrackedEntry {
    public static final String DEFAULT_KEY = StringFog.decrypt("", "");
    public final String name;
    public String type;
    public String id;
    public Object key;
    public String label;
    public Object extra;
    public Object value;
    public ResultCallback callback;
    public Status status;

    public TrackedEntry(String name) {
        this.name = name;
    }

    /**
     * setStatus only replaces the field; it notifies no one, not even callback.
     */
    public final void setStatus(Status status) {
        this.status = status;
    }
}
