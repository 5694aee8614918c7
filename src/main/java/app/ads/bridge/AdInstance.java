/*
 * Bundles one ad unit's config, settings and owner with a list of script holders. holders()
 * returns a copy made under the instance lock, so callers can loop over it without holding that
 * lock.
 */
package app.ads.bridge;

import java.util.ArrayList;
import java.util.List;

// One ad unit the SDK starts: its config and settings, its owner and the script holders made for its networks.
public final class AdInstance {
    public final SlotConfig config;
    public final AdSettings settings;
    public final Object owner;
    public ParsedSettings adSettings;
    public final List<JsonHolder> holderList = new ArrayList<>();

    public AdInstance(SlotConfig config, AdSettings settings, Object owner) {
        this.config = config;
        this.settings = settings;
        this.owner = owner;
    }

    public final synchronized ArrayList<JsonHolder> holders() {
        return new ArrayList<>(this.holderList);
    }

    public final String describe() {
        // For example, adUnitId 12 and name banner give "12 banner".
        return this.config.adUnitId + ' ' + this.config.name;
    }

    // The adapter of one network: its config with the ad actions it asks for.
    public final com.google.android.gms.auth.a createAdapter(NetworkConfig network) {
        // Each call builds a new adapter object from this instance and the given network.
        return new com.google.android.gms.auth.a(0, this, network, false);
    }
}
