/*
 * Immutable holder of the prefix string prepended to request endpoints.
 */
package app.ads.bridge;

// The address the bridge's requests start with.
public final class ServerAddress {
    public final String prefix;

    public ServerAddress(String prefix) {
        this.prefix = prefix;
    }
}
