/*
 * run reads the page's current URL and the bridge's view state at the moment it runs, not when the
 * request is made. It then runs a DispatchTask with them right away on the same thread.
 */
package app.ads.bridge;

import android.webkit.WebView;

// A page event of a tracked WebView, sent with the page's address as its id (DispatchTask kind 0).
public final class WebEventRequest implements Runnable {
    public final WebEventBridge bridge;
    public final WebView webView;
    public final String name;
    public final boolean persist;
    public final int kind;

    public WebEventRequest(WebEventBridge bridge, WebView webView, String name, boolean persist, int kind) {
        this.bridge = bridge;
        this.webView = webView;
        this.name = name;
        this.persist = persist;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // WebView methods such as getUrl must be called on the WebView's own thread, normally the
        // main thread, so this request has to run there.
        new DispatchTask(this, this.webView.getUrl(), this.bridge.bridge.getViewState(this.webView), this.kind).run();
    }
}
