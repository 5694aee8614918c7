package app.ads.bridge;

// A target a script asks the AdManager to track (a script proxy of this interface).
public interface BridgeTarget extends TrackedAd {
}
