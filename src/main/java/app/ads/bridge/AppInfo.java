package app.ads.bridge;

// The address the bridge's requests start with.
public final class AppInfo {
    public final String prefix;

    public AppInfo(String prefix) {
        this.prefix = prefix;
    }
}
