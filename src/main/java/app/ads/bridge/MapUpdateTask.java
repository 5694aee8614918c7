/*
 * Task that updates the manager's handler map for one tracked ad: kind 0 removes that ad's entry,
 * and any other kind stores a fresh EventSink under it and then tells the manager the map changed.
 */
package app.ads.bridge;

import java.util.HashMap;

public final class MapUpdateTask extends GuardedTask
{
    public final int kind;
    public final AdManager owner;
    public final TrackedAd key;

    public MapUpdateTask(AdManager adManager, TrackedAd trackedAd, int i) {
        super();
        this.kind = i;
        this.owner = adManager;
        this.key = trackedAd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HashMap) this.owner.handlers).remove(key);
                return;

            default:
                AdManager owner = this.owner;
                HashMap handlers = (HashMap) owner.handlers;
                final talnetix.EventSink task = new talnetix.EventSink(this, 4);
                // A put replaces any sink already stored for this key.
                handlers.put(key, task);
                AdManager.notifyChanged(owner);
                return;
        }
    }
}
