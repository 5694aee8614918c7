/*
 * When run, this replaces the ad checks of the task's owner with the provider's current ones. The
 * owner must be an AdRequestHolder, or the cast throws. The map is assigned under the holder's
 * lock, so code synchronized on the holder sees either the old map or the new one.
 */
package app.ads.bridge;

// Once the config is loaded the ad network holder takes its ad checks again.
public final class ConfigCallback implements CheckTask {
    public final DispatchTask task;
    public final int kind;

    public ConfigCallback(DispatchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        AdRequestHolder holder = (AdRequestHolder) this.task.owner;
        synchronized (holder) {
            holder.configMap = AdConfigProvider.getInstance().getAdChecks();
        }
    }
}
