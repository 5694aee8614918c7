package app.ads.bridge;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

// Turns what a tracked page reports into events down the handler chain.
public final class WebTracker {
    public final EventHandler handler;
    public WebSession session;
    public Object state;

    public WebTracker(EventHandler handler) {
        this.handler = handler;
    }

    // The query of a command URL as JSON.
    public static JSONObject parseParams(WebTracker tracker, String query) {
        JSONObject params = new JSONObject();
        Uri uri = Uri.parse("?" + query);
        try {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        } catch (JSONException e) {
            ApiHelperBase.logError(WebViewHolder.TAG, query, e, false);
        }
        return params;
    }

    public final Object getViewState(WebView webView) {
        return this.state;
    }

    public final void onClose(WebView webView) {
        this.handler.onWebView(new JSONObject(), webView, getViewState(webView));
    }

    public final void sendTrack(JSONObject event, WebView webView, Object state) {
        this.handler.onWebEvent(event, webView, state);
    }

    public final void sendEvent(JSONObject event, WebView webView, ActivityContext context, Object state) {
        this.handler.onWebContext(event, webView, context, state);
    }

    public final void forwardEvent(JSONObject event, WebView webView, Object state) {
        this.handler.onWebLoad(event, webView, state);
    }

    public final void notifyBridge(JSONObject event, WebView webView, ActionParams bridge, Object state) {
        this.handler.onWebAction(event, webView, bridge, state);
    }
}
