/*
 * Does all its work in the constructor. If the listener's WebView is still alive and still shows a
 * PageEventClient, the client saved earlier goes back on, or a plain WebViewClient when none was
 * saved.
 */
package app.ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Takes a page listener's client off its WebView, giving back the client it replaced.
public final class PageCleanup {
    public final PageListener listener;

    public PageCleanup(PageListener listener) {
        this.listener = listener;
        WebView view = listener.holder.ref.get();
        // If some other client has been set since, it is left in place, so a later owner's client
        // is not overwritten.
        if (view != null && view.getWebViewClient() instanceof PageEventClient) {
            view.setWebViewClient(listener.previousClient != null ? listener.previousClient : new WebViewClient());
        }
    }
}
