/*
 * Holds a list of stacks seeded with one empty list at index 0, and a depth starting at zero.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class CallStack {
    public final ArrayList stacks = new ArrayList<>();
    public int depth = 0;

    public CallStack() {
        this.stacks.add(0, new ArrayList());
    }
}
