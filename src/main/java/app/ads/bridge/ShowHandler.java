/*
 * Adds nothing to HolderHandler; it only passes the holder and side through.
 */
package app.ads.bridge;

// A script holder's handler of one side (first or second) of a command.
public final class ShowHandler extends HolderHandler {
    public ShowHandler(JsonHolder holder, boolean first) {
        super(holder, first);
    }
}
