package app.ads.bridge;

// Registered with the event dispatcher to hear of its requests.
public interface RequestListener {
}
