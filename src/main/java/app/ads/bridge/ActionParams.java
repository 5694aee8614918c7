package app.ads.bridge;

// Where a web action came from (the page's bridge).
public interface ActionParams {
}
