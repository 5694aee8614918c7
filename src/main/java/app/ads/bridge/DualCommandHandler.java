/*
 * Forwards each web event to two handlers. The first runs directly on the caller's thread. The
 * same arguments are then wrapped in a CallbackTask or ReportTask and posted through
 * MainThreadPoster for the second handler. Since posting comes after the direct call, an exception
 * from the first handler stops the second from ever being queued, and the second always runs later
 * than the first.
 */
package app.ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Passes each call to the first handler and then posts it to the second one.
public final class DualCommandHandler extends ApiHelperBase implements WebEventHandler {
    public final WebEventHandler first;
    public final WebEventHandler second;

    public DualCommandHandler(WebEventHandler first, WebEventHandler second) {
        super(17);
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handleContext(JSONObject json, WebView webView, ActivityContext activityContext, Activity activity) {
        this.first.handleContext(json, webView, activityContext, activity);
        // The context-style events use CallbackTask with codes 5, 4 and 1, and the report-style
        // events use ReportTask with codes 0 to 4. Each code appears only once within its task
        // class, so a new event needs an unused code there.
        MainThreadPoster.post(new CallbackTask(this.second, json, webView, activityContext, activity, 4));
    }

    @Override
    public final void handleContextUpdate(JSONObject json, WebView webView, ActivityContext activityContext, Activity activity) {
        this.first.handleContextUpdate(json, webView, activityContext, activity);
        MainThreadPoster.post(new CallbackTask(this.second, json, webView, activityContext, activity, 5));
    }

    @Override
    public final void handleReportEnd(JSONObject json, WebView webView, Activity activity) {
        this.first.handleReportEnd(json, webView, activity);
        // The report-style methods have no context argument and therefore take the shorter
        // ReportTask constructor.
        MainThreadPoster.post(new ReportTask(this.second, json, webView, activity, 2));
    }

    @Override
    public final void handleReport(JSONObject json, WebView webView, Activity activity) {
        this.first.handleReport(json, webView, activity);
        MainThreadPoster.post(new ReportTask(this.second, json, webView, activity, 0));
    }

    @Override
    public final void handleReportUpdate(JSONObject json, WebView webView, Activity activity) {
        this.first.handleReportUpdate(json, webView, activity);
        MainThreadPoster.post(new ReportTask(this.second, json, webView, activity, 1));
    }

    @Override
    public final void handleEvent(JSONObject json, WebView webView, Activity activity) {
        this.first.handleEvent(json, webView, activity);
        MainThreadPoster.post(new ReportTask(this.second, json, webView, activity, 3));
    }

    @Override
    public final void handleAction(JSONObject json, WebView webView, ActionParams params, Activity activity) {
        this.first.handleAction(json, webView, params, activity);
        // ActionParams takes the slot that ActivityContext fills in the other CallbackTask calls.
        MainThreadPoster.post(new CallbackTask(this.second, json, webView, params, activity, 1));
    }

    @Override
    public final void handleEventUpdate(JSONObject json, WebView webView, Activity activity) {
        this.first.handleEventUpdate(json, webView, activity);
        MainThreadPoster.post(new ReportTask(this.second, json, webView, activity, 4));
    }
}
