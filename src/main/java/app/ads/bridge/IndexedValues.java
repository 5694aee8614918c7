/*
 * Pairs a raw list with one index into it; neither value is checked.
 */
package app.ads.bridge;

import java.util.List;

// A list of values with a position in it.
public final class IndexedValues {
    public final List values;
    public final int index;

    public IndexedValues(List values, int index) {
        this.values = values;
        this.index = index;
    }
}
