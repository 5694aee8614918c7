/*
 * Base for a chain of event handlers for view and web view events. Each callback stamps the event
 * JSON with an id and a timestamp, logs it with the class name and a per-callback prefix, then
 * passes the same event on. It goes to the next handler or, when none is set, to a built-in
 * default. Subclasses supply only extractId, which turns the placements object into the id. onView
 * and onViewEvent can be overridden; the other six callbacks are final.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TrackingEventHandler implements EventHandler {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Next link in the chain. While it is null, events go to defaultHandler.
     */
    public EventHandler next;
    /**
     * Fallback receiver used whenever next is null; each instance creates its own.
     */
    public final com.google.common.base.T_2 defaultHandler = new com.google.common.base.T_2(28);

    public TrackingEventHandler() {
    }

    @Override
    public void onView(JSONObject event, View view, Object placements) {
        // Defaults are filled in before logging, so the log shows the same id and time that the
        // next handler receives.
        putDefaults(placements, event);
        logEvent(StringFog.decrypt("", ""), event);
        EventHandler next = this.next;
        (next == null ? defaultHandler : next).onView(event, view, placements);
    }

    @Override
    public final void onViewContext(JSONObject event, View view, ActivityContext context, Object placements) {
        putDefaults(placements, event);
        logEvent(StringFog.decrypt("", ""), event);
        EventHandler next = this.next;
        (next == null ? defaultHandler : next).onViewContext(event, view, context, placements);
    }

    @Override
    public void onViewEvent(JSONObject event, View view, Object placements) {
        putDefaults(placements, event);
        logEvent(StringFog.decrypt("", ""), event);
        EventHandler next = this.next;
        (next == null ? defaultHandler : next).onViewEvent(event, view, placements);
    }

    @Override
    public final void onWebView(JSONObject event, WebView webView, Object placements) {
        putDefaults(placements, event);
        logEvent(StringFog.decrypt("", ""), event);
        EventHandler next = this.next;
        (next == null ? defaultHandler : next).onWebView(event, webView, placements);
    }

    @Override
    public final void onWebContext(JSONObject event, WebView webView, ActivityContext context, Object placements) {
        putDefaults(placements, event);
        logEvent(StringFog.decrypt("", ""), event);
        EventHandler next = this.next;
        (next == null ? defaultHandler : next).onWebContext(event, webView, context, placements);
    }

    @Override
    public final void onWebEvent(JSONObject event, WebView webView, Object placements) {
        putDefaults(placements, event);
        logEvent(StringFog.decrypt("", ""), event);
        EventHandler next = this.next;
        (next == null ? defaultHandler : next).onWebEvent(event, webView, placements);
    }

    @Override
    public final void onWebLoad(JSONObject event, WebView webView, Object placements) {
        putDefaults(placements, event);
        logEvent(StringFog.decrypt("", ""), event);
        EventHandler next = this.next;
        (next == null ? defaultHandler : next).onWebLoad(event, webView, placements);
    }

    @Override
    public final void onWebAction(JSONObject event, WebView webView, ActionParams linkParams, Object placements) {
        putDefaults(placements, event);
        logEvent(StringFog.decrypt("", ""), event);
        EventHandler next = this.next;
        (next == null ? defaultHandler : next).onWebAction(event, webView, linkParams, placements);
    }

    // Adds the id and the current time unless the event already has them.
    public final void putDefaults(Object placements, JSONObject event) {
        try {
            String idKey = EventKeys.ID_KEY;
            // An id that is already present is kept, so an event passed through several of these
            // handlers is stamped only by the first.
            if (!event.has(idKey)) {
                event.put(idKey, extractId(placements));
            }

            String timeKey = EventKeys.TIME_KEY;
            if (!event.has(timeKey)) {
                String timingTag = Timing.tag;
                // The timestamp is the current wall-clock time in epoch milliseconds.
                event.put(timeKey, Calendar.getInstance().getTimeInMillis());
                return;
            }
        } catch (JSONException e) {
            String msg = StringFog.decrypt("", "");
            Logger.logError(TAG, TAG, msg, e, null, false);
        }

    }

    /**
     * Maps the placements object to the value stored under EventKeys.ID_KEY. It is called only
     * when the event lacks that key.
     */
    public abstract String extractId(Object placements);

    public final void logEvent(String prefix, JSONObject event) {
        // The message starts with the runtime class name, so the log shows which subclass handled
        // the event.
        String msg = ApiHelperBase.buildMessage(new StringBuilder().append(getClass().getName()).append(prefix), "", "");
        Logger.logDebug(TAG, TAG, msg, event, false);
    }
}
