/*
 * Defers a web event to a handler: the constructor captures the event JSON, web view, activity and
 * a kind, and run later calls the one handler method that the kind selects, passing all three
 * values along.
 */
package app.ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// A web event handed to a handler later: report (0), report update (1), report end (2), event (3), event update (4).
public final class ReportTask implements Runnable {
    public final WebEventHandler handler;
    public final JSONObject json;
    public final WebView webView;
    public final Activity activity;
    public final int kind;

    public ReportTask(WebEventHandler handler, JSONObject json, WebView webView, Activity activity, int kind) {
        this.handler = handler;
        this.json = json;
        this.webView = webView;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 each pick their own handler method; any other value, not only 4, falls
        // through to handleEventUpdate, so an unknown kind is never dropped.
        switch (this.kind) {
            case 0:
                this.handler.handleReport(this.json, this.webView, this.activity);
                return;
            case 1:
                this.handler.handleReportUpdate(this.json, this.webView, this.activity);
                return;
            case 2:
                this.handler.handleReportEnd(this.json, this.webView, this.activity);
                return;
            case 3:
                this.handler.handleEvent(this.json, this.webView, this.activity);
                return;
            default:
                this.handler.handleEventUpdate(this.json, this.webView, this.activity);
        }
    }
}
