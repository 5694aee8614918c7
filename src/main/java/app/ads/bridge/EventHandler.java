/*
 * Eight callbacks split by target: four for plain views and four for web views. Every one takes
 * the event JSON and the placements object; the variants with an ActivityContext or ActionParams
 * carry that extra detail.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// One link of the chain that view and web tracking events pass down.
public interface EventHandler {
    void onView(JSONObject event, View view, Object placements);

    void onViewContext(JSONObject event, View view, ActivityContext context, Object placements);

    void onViewEvent(JSONObject event, View view, Object placements);

    void onWebView(JSONObject event, WebView webView, Object placements);

    void onWebContext(JSONObject event, WebView webView, ActivityContext context, Object placements);

    void onWebEvent(JSONObject event, WebView webView, Object placements);

    void onWebLoad(JSONObject event, WebView webView, Object placements);

    void onWebAction(JSONObject event, WebView webView, ActionParams params, Object placements);
}
