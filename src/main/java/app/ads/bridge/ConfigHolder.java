/*
 * Stores the given owner in a final field; nothing else happens here.
 */
package app.ads.bridge;

// Hands the owner of the SDK's state to the step that marks it ready (EventSink kind 22).
public final class ConfigHolder {
    public final ConfigOwner owner;

    public ConfigHolder(ConfigOwner owner) {
        this.owner = owner;
    }
}
