/*
 * Callbacks only, with nothing returned. handleUrlCommand receives a command URL already split
 * into prefix and command, and notifyWebEvent receives a raw payload string.
 */
package app.ads.bridge;

import android.webkit.WebView;

// Told by a PageListener what its WebView does: navigations, closing, command URLs and page events.
public interface WebViewListener {
    void onPageReady(WebView webView, String url, boolean redirect);

    void onPageClosed(WebView webView);

    void handleUrlCommand(WebView webView, String prefix, String command);

    void notifyWebEvent(WebView webView, String payload);
}
