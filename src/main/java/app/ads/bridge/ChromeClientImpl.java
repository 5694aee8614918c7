package app.ads.bridge;

import android.webkit.WebChromeClient;

/**
 * A WebChromeClient subclass that overrides nothing, so every callback keeps the platform's
 * default behaviour.
 */
public final class ChromeClientImpl extends WebChromeClient {
}
