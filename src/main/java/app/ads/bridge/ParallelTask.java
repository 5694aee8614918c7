/*
 * A Runnable that, when run, sends the collected items to the holder's script function of the
 * given name, with both booleans false. kind is stored only to mark the task's step in the setup
 * order and does not change what run does.
 */
package app.ads.bridge;

import java.util.ArrayList;

// After a network's commands are set up, tells its script so, by kind (2 first, then 1, then 0): the holder's function of that name
// is called with the items collected.
public final class ParallelTask implements Runnable {
    public final JsonHolder holder;
    public final String name;
    public final ArrayList items;
    public final int kind;

    public ParallelTask(JsonHolder holder, String name, ArrayList items, int kind) {
        this.holder = holder;
        this.name = name;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void run() {
        JsonHolder.sendMessage(this.holder, this.name, false, false, this.items);
    }
}
