/*
 * A raw HashMap keyed by name; get casts the entry to TrackedEntry and returns null for an unknown
 * name.
 */
package app.ads.bridge;

import java.util.HashMap;

// The tracked entries of the ad-quality bridge, by name.
public final class TrackedEntries {
    public final HashMap entries = new HashMap();

    public final TrackedEntry get(String name) {
        return (TrackedEntry) this.entries.get(name);
    }
}
