package app.ads.bridge;

// A media player's progress, as told to a progress listener.
public interface ProgressEvent {
}
