/*
 * Reports page start and finish to a listener and sorts URL loads into commands and navigations. A
 * URL carrying the listener's command prefix is stripped, handed over as a command and consumed.
 * Any other URL is passed on with a flag and allowed to load. The loading and finished flags and
 * the first original URL seen together decide that flag.
 */
package app.ads.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageEventClient extends WebViewClient {
    public boolean loading = false;
    public boolean pageFinished = false;
    /**
     * Captured on the first finish or navigation while still null, and overwritten on every
     * command URL.
     */
    public String originalUrl = null;
    public final PageListener listener;

    public PageEventClient(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.listener.onPageEvent(webView);
        this.loading = false;
        this.pageFinished = true;
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        this.listener.onPageEvent(webView);
        this.loading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The request-based overload delegates to the string overload so both WebView paths share
        // one set of rules.
        return shouldOverrideUrlLoading(webView, request.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        PageListener listener = this.listener;
        // URLs with the listener's prefix are commands, not navigations
        if (url.startsWith(listener.commandPrefix)) {
            this.originalUrl = webView.getOriginalUrl();
            String prefix = listener.commandPrefix;
            // Only the remainder after the prefix is passed on. With prefix "cmd:" and URL
            // "cmd:close", the command is "close".
            listener.onCommand(webView, prefix, url.substring(prefix.length()));
            return true;
        }
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
        // The flag is true when a load is in progress after a page has already finished, or when
        // the WebView's current original URL differs from the recorded one. For example, recorded
        // "a" and current "b" gives true.
        listener.onNavigation(webView, url, (this.loading && this.pageFinished) || (webView.getOriginalUrl() != null && this.originalUrl != null && !webView.getOriginalUrl().equals(this.originalUrl)));
        // After each navigation the state is reset to finished and not loading, so a later load
        // must start again before the first condition can hold.
        this.pageFinished = true;
        this.loading = false;
        return false;
    }
}
