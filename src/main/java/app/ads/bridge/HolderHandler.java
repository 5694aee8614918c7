/*
 * Pairs a script holder with a flag that says which side of a command it handles.
 */
package app.ads.bridge;

// A script holder's handler of one side (first or second) of a command.
public class HolderHandler {
    public final JsonHolder holder;
    public final boolean first;

    public HolderHandler(JsonHolder holder, boolean first) {
        this.holder = holder;
        this.first = first;
    }
}
