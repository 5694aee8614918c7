/*
 * Adapts web view callbacks into calls on a WebTracker. Page readiness is wrapped in a
 * WebEventRequest posted to the main thread, and a close goes straight to the tracker. URL
 * commands are split at the first '?' into a name and a query, then routed by name to closing,
 * tracking, sending an event, forwarding, or debug logging. Raw event strings are wrapped in a
 * nested JSON object and passed to the tracker together with the current view state.
 */
package app.ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class WebEventBridge implements WebViewListener, ActionParams {
    public final WebTracker bridge;

    public WebEventBridge(WebTracker webTracker) {
        this.bridge = webTracker;
    }

    @Override
    public final void onPageReady(WebView webView, String str, boolean z) {
        MainThreadPoster.post(new WebEventRequest(this, webView, str, z, 0));
    }

    @Override
    public final void onPageClosed(WebView webView) {
        this.bridge.onClose(webView);
    }

    @Override
    public final void handleUrlCommand(WebView webView, String str, String str2) {
        // Example: "cmd?a=1" gives the name "cmd" and the query "a=1". Without a '?', the whole
        // string is the name and the query is empty.
        String substring = str2.indexOf(63) < 0 ? str2 : str2.substring(0, str2.indexOf(63));
        String substring2 = str2.indexOf(63) < 0 ? "" : str2.substring(str2.indexOf(63) + 1);
        if (substring.equals(StringFog.decrypt("", ""))) {
            this.bridge.onClose(webView);
            return;
        }
        if (substring.equals(StringFog.decrypt("", ""))) {
            this.bridge.sendTrack(WebTracker.parseParams(this.bridge, substring2), webView, this.bridge.getViewState(webView));
            return;
        }
        if (substring.equals(StringFog.decrypt("", ""))) {
            JSONObject activityParams = WebTracker.parseParams(this.bridge, substring2);
            WebSession session = this.bridge.session;
            Reference viewRef;
            ActivityContext hostView;
            // The host view is null when there is no session, no view reference, or the reference
            // has been cleared.
            if (session != null && (viewRef = session.host.viewRef) != null) {
                hostView = (ActivityContext) viewRef.get();
            } else {
                hostView = null;
            }
            this.bridge.sendEvent(activityParams, webView, hostView, this.bridge.getViewState(webView));
            return;
        }
        if (substring.equals(StringFog.decrypt("", ""))) {
            JSONObject parseParams = WebTracker.parseParams(this.bridge, substring2);
            // The args key is removed from the parsed parameters before they are forwarded.
            parseParams.remove(EventKeys.KEY_ARGS);
            this.bridge.forwardEvent(parseParams, webView, this.bridge.getViewState(webView));
            return;
        }
        if (substring.equals(StringFog.decrypt("", ""))) {
            JSONObject parseParams2 = WebTracker.parseParams(this.bridge, substring2);
            String optString = parseParams2.optString(StringFog.decrypt("", ""));
            String optString2 = parseParams2.optString(StringFog.decrypt("", ""));
            String optString3 = parseParams2.optString(StringFog.decrypt("", ""));
            String optString4 = parseParams2.optString(StringFog.decrypt("", ""));
            // Logging failures are swallowed, and a name that matches no branch does nothing.
            try {
                Logger.logDebug(optString, optString2, optString3, optString4, false);
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final void notifyWebEvent(WebView webView, String str) {
        try {
            // The payload and source go in an inner object under the event key. Any failure, JSON
            // errors included, is logged rather than thrown.
            JSONObject put = new JSONObject().put(EventKeys.KEY_PAYLOAD, str).put(EventKeys.KEY_SOURCE, EventKeys.VALUE_SOURCE);
            this.bridge.notifyBridge(new JSONObject().put(EventKeys.KEY_EVENT, put), webView, this, this.bridge.getViewState(webView));
        } catch (Exception e) {
            ApiHelperBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }
}
