/*
 * Installs a PageEventClient when constructed, keeping the client it replaced. Page events, URL
 * commands and navigations go to the current WebViewListener and are dropped while none is set.
 * destroy unregisters the view, tells the listener the page closed, restores the saved client and
 * finally clears the listener.
 */
package app.ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.WeakHashMap;

// One per WebView: puts a PageEventClient on it and tells its listener what the page does.
public final class PageListener {
    /**
     * Weakly keyed, so an entry does not keep its WebView alive.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    public final WebViewHolder holder;
    public final String commandPrefix;
    public final WebViewClient previousClient;
    public WebViewListener listener;

    public PageListener(WebView view, String commandPrefix) {
        this.holder = new WebViewHolder(view);
        this.commandPrefix = commandPrefix;
        // Read before the new client replaces it, so that PageCleanup can put it back later.
        this.previousClient = WebViewHelper.getClient(view);
        view.setWebViewClient(new PageEventClient(this));
    }

    public final void destroy() {
        WebView view = this.holder.ref.get();
        if (view != null) {
            instances.remove(view);
            if (this.listener != null) {
                this.listener.onPageClosed(view);
            }
        }
        // Runs even when the view has been collected; PageCleanup then finds no view and does
        // nothing.
        new PageCleanup(this);
        // Cleared last, so events that arrive from the client afterwards fall through the null
        // checks below.
        this.listener = null;
    }

    public final void onPageEvent(WebView view) {
        if (this.listener != null) {
            this.listener.notifyWebEvent(view, view.getUrl());
        }
    }

    public final void onCommand(WebView view, String prefix, String command) {
        if (this.listener != null) {
            this.listener.handleUrlCommand(view, prefix, command);
        }
    }

    public final void onNavigation(WebView view, String url, boolean redirect) {
        if (this.listener != null) {
            this.listener.onPageReady(view, url, redirect);
        }
    }
}
