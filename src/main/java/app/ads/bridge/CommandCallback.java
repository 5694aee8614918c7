/*
 * Gives script calls lexical scope. Each frame stores its own variables and links to its parent
 * frame, and both lookups and writes walk from the current frame outward.
 */
package app.ads.bridge;

import java.util.HashMap;
import java.util.NoSuchElementException;

// A script call frame: its variables, the function it runs, the holder it runs for, its target and its caller.
public final class CommandCallback {
    public final HashMap<String, Object> store = new HashMap<>();
    public final CommandCallback parent;
    public final ResultSink result;
    public final JsonHolder holder;
    public final Object target;

    public CommandCallback(CommandCallback parent, ResultSink result, JsonHolder holder, Object target) {
        this.parent = parent;
        this.result = result;
        this.holder = holder;
        this.target = target;
    }

    public final Object invoke(String name) {
        // The nearest frame that holds the name wins, so an inner variable shadows an outer one; a
        // stored null still counts as found.
        for (CommandCallback frame = this; frame != null; frame = frame.parent) {
            if (frame.store.containsKey(name)) {
                return frame.store.get(name);
            }
        }
        // An unknown name throws rather than returning null.
        throw new NoSuchElementException(name);
    }

    /**
     * Assigns to the frame that already has the name; a new name is created in the current frame,
     * not in the root.
     */
    public final void record(Object value, String name) {
        for (CommandCallback frame = this; frame != null; frame = frame.parent) {
            if (frame.store.containsKey(name)) {
                frame.store.put(name, value);
                return;
            }
        }
        this.store.put(name, value);
    }

    /**
     * Counts ancestors only, so a root frame has depth 0 and its child has depth 1.
     */
    public final int getDepth() {
        int depth = 0;
        for (CommandCallback frame = this.parent; frame != null; frame = frame.parent) {
            depth++;
        }
        return depth;
    }
}
