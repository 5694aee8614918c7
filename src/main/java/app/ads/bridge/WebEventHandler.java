/*
 * Every method gets the event's JSON, the WebView it came from and the activity. The two context
 * methods also get an ActivityContext, and handleAction gets an ActionParams. Nothing is returned,
 * so an implementer reports nothing back through this interface.
 */
package app.ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Takes the web events of a tracked ad page.
public interface WebEventHandler {
    void handleContext(JSONObject json, WebView webView, ActivityContext activityContext, Activity activity);

    void handleContextUpdate(JSONObject json, WebView webView, ActivityContext activityContext, Activity activity);

    void handleReport(JSONObject json, WebView webView, Activity activity);

    void handleReportUpdate(JSONObject json, WebView webView, Activity activity);

    void handleReportEnd(JSONObject json, WebView webView, Activity activity);

    void handleEvent(JSONObject json, WebView webView, Activity activity);

    void handleEventUpdate(JSONObject json, WebView webView, Activity activity);

    void handleAction(JSONObject json, WebView webView, ActionParams params, Activity activity);
}
