/*
 * Bridges every web event callback of a load command to script. All eight handlers ignore the
 * view, the activity and any params and pass only the JSON to send, so the script can tell events
 * apart only by what the JSON holds. first is inherited from HolderHandler and marks which side
 * the event came from.
 */
package app.ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

// One side (first or second) of a load command's web events: each event's JSON goes to the holder's script on the main thread.
public final class PageHandler extends HolderHandler implements WebEventHandler {
    public PageHandler(JsonHolder holder, boolean first) {
        super(holder, first);
    }

    /**
     * The single delivery path for all event kinds: the name and both booleans are the same on
     * every call.
     */
    private void send(JSONObject json) {
        // The script receives two arguments, the event JSON and the first flag. A change to the
        // argument order here changes what every event handler in the script sees.
        JsonHolder.sendMessage(this.holder, StringFog.decrypt("", ""), false, true, Arrays.asList(json, this.first));
    }

    @Override
    public final void handleContext(JSONObject json, WebView webView, ActivityContext activityContext, Activity activity) {
        send(json);
    }

    @Override
    public final void handleContextUpdate(JSONObject json, WebView webView, ActivityContext activityContext, Activity activity) {
        send(json);
    }

    @Override
    public final void handleReport(JSONObject json, WebView webView, Activity activity) {
        send(json);
    }

    @Override
    public final void handleReportUpdate(JSONObject json, WebView webView, Activity activity) {
        send(json);
    }

    @Override
    public final void handleReportEnd(JSONObject json, WebView webView, Activity activity) {
        send(json);
    }

    @Override
    public final void handleEvent(JSONObject json, WebView webView, Activity activity) {
        send(json);
    }

    @Override
    public final void handleEventUpdate(JSONObject json, WebView webView, Activity activity) {
        send(json);
    }

    @Override
    public final void handleAction(JSONObject json, WebView webView, ActionParams params, Activity activity) {
        send(json);
    }
}
