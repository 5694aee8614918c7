package app.ads.bridge;

// Describes one ad SDK that the bridge can detect; the descriptors add what the registry reads.
public abstract class AdapterBase {
}
