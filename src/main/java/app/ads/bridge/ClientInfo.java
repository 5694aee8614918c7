/*
 * An immutable pair of the client's id and version.
 */
package app.ads.bridge;

// The client a signed packet names: its id and version.
public final class ClientInfo {
    public final String id;
    public final String version;

    public ClientInfo(String id, String version) {
        this.id = id;
        this.version = version;
    }
}
