package app.ads.bridge;

// Kept with a JSON entry to hear of it.
public interface ListenerRef {
}
