/*
 * Bundles the inputs of one reflection built-in call so they travel as a single argument; the mode
 * is stored without a check.
 */
package app.ads.bridge;

import java.util.List;

// One call of a reflection built-in: its config, the script frame and holder, extra arguments and whether one result is wanted (1) or all (0).
public final class InvocationContext {
    public final RequestConfig config;
    public final CommandCallback frame;
    public final JsonHolder holder;
    public final List extra;
    public final int mode;

    public InvocationContext(RequestConfig config, CommandCallback frame, JsonHolder holder, List extra, int mode) {
        this.config = config;
        this.frame = frame;
        this.holder = holder;
        this.extra = extra;
        this.mode = mode;
    }
}
