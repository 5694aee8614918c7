/*
 * Holds the holder and the list it is given; the list is the caller's own object, not a copy.
 */
package app.ads.bridge;

import java.util.ArrayList;

// Watches for a hide command: the holder and what it collected to hand on.
public final class Collector {
    public final JsonHolder holder;
    public final ArrayList items;

    public Collector(JsonHolder holder, ArrayList items) {
        this.holder = holder;
        this.items = items;
    }
}
