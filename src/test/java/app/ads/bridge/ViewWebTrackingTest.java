/*
 * Tests the hooks and forwarders that observe ad and web activity on real Robolectric views,
 * players and WebViews. Hooks wrap existing click, touch and media listeners and report into the
 * shared seen list, often by posting to the main looper, so most checks idle that looper first.
 * Other parts send ad callbacks through a script and the app's callback, route page loads and URL
 * commands through PageListener into a WebTracker, collect WebViews from an activity, and run each
 * DispatchTask kind against its target store.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ads.core.ValueHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.common.base.T_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewWebTrackingTest {
    /**
     * Shared event log for every hook and handler in a test; sections clear it before their own
     * checks, except where an assertion reads a sublist past an earlier entry.
     */
    private final List<Object> seen = new ArrayList<>();

    // D8: click, touch and media-player hooks on real views and players; player errors reach their listener on the main thread.
    @Test
    public void hooksSeeEventsBeforeTheOriginalListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        button.setOnClickListener(v -> seen.add("original"));
        // The wrapper keeps the button's current listener, read through ListenerAccess, and its
        // hook receives the wrapper itself.
        ClickListenerWrapper click = new ClickListenerWrapper(ListenerAccess.getClickListener(button), (wrapper, view) -> seen.add(wrapper));
        button.setOnClickListener(click);
        button.performClick();
        // The hook logs the wrapper before the original listener runs, and both happen inside
        // performClick.
        assertEquals(Arrays.asList(click, "original"), seen);
        assertSame(click, ListenerAccess.getClickListener(button));

        seen.clear();
        // There is no original touch listener to call; the lambda records only the event's x.
        TouchListenerWrapper touch = new TouchListenerWrapper(null, new TouchEventAdapter((wrapper, view, event) -> seen.add(event.getX()), 0));
        button.setOnTouchListener(touch);
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 3f, 4f, 0);
        button.dispatchTouchEvent(down);
        down.recycle();
        // Runs anything the touch hook posted before the log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(3f), seen);
        assertSame(touch, ListenerAccess.getTouchListener(button));

        seen.clear();
        MediaPlayer player = new MediaPlayer();
        ListenerAccess.setPreparedListener(player, new MediaPreparedWrapper((event, mediaPlayer) -> seen.add(event)));
        ListenerAccess.setCompletionListener(player, new MediaCompletionWrapper((event, mediaPlayer) -> seen.add(mediaPlayer)));
        shadowOf(player).invokePreparedListener();
        shadowOf(player).invokeCompletionListener();
        // Both player callbacks have fired, yet nothing is logged until the main looper runs, so
        // the wrappers post their reports.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The prepared wrapper passes an ErrorEvent as its event; the completion wrapper passes
        // the player.
        assertTrue(seen.get(0) instanceof ErrorEvent);
        assertSame(player, seen.get(1));

        seen.clear();
        MediaPlayer failing = new MediaPlayer();
        // ArrayList.add returns true, so the && still records both the player wrapper and what +
        // extra.
        VideoPlayer video = new VideoPlayer(failing, new MainThreadErrorListener((videoPlayer, mediaPlayer, what, extra) -> seen.add(videoPlayer) && seen.add(what + extra)));
        shadowOf(failing).invokeErrorListener(1, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The error listener gets the VideoPlayer that wraps the failing player and 1 + 2 = 3, on
        // the main thread.
        assertEquals(Arrays.asList(video, 3), seen);
    }

    // D8: tracked ad callbacks reach the script and the app; page and web events pass the page listener and the handler chain.
    @Test
    public void callbacksAndPageEventsAreForwarded() throws Exception {
        JsonHolder holder = new JsonHolder(null);
        holder.owner = new NetworkConfig(new JSONObject(), "net", "main");
        CommandCallback frame = new CommandCallback(null, null, holder, null);
        // Declares last in the calling frame; the script body assigns its args parameter to it,
        // and the assertions below read it back.
        frame.store.put("last", null);
        ResultSink script = new ResultSink(holder.owner, "onCallback", new JSONObject(), null);
        script.parameters.addAll(Arrays.asList("name", "args"));
        script.body = new MetadataClientInterceptor(new NamedTarget("last"), new NamedTarget("args"));
        FullScreenContentCallback app = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                seen.add(adError);
            }
        };
        // The wrapper gets the app callback to forward to and, through ValueHolder, a
        // ProxyCallback that runs the script function in frame.
        FullScreenCallbackWrapper wrapper = new FullScreenCallbackWrapper(new MediaViewHolder(), app, new ValueHolder(new ProxyCallback(new ArrayList(), script, frame, holder)));
        AdError error = new AdError(3, "no fill", "test");
        wrapper.onAdFailedToShowFullScreenContent(error);
        // The script's args is a list holding the single callback argument, the AdError.
        assertEquals(Arrays.asList(error), frame.invoke("last"));
        // The app callback receives the same error as well.
        assertEquals(Arrays.asList(error), seen);
        assertSame(app, wrapper.getDelegate());

        AdStateHolder.getInstance().listener = new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adId, ISAdQualityAdType adType) {
                seen.add(adId + " shown " + adType);
            }

            @Override
            public void adClosed(String adId, ISAdQualityAdType adType) {
                seen.add(adId + " closed " + adType);
            }
        };
        // The forwarder reaches the listener installed on the AdStateHolder singleton through
        // ConfigOwner.
        TalneTixListenerForwarder forwarder = new TalneTixListenerForwarder(new ConfigOwner(AdStateHolder.getInstance()));
        forwarder.adDisplayed("ad1", ISAdQualityAdType.BANNER);
        forwarder.adClosed("ad1", ISAdQualityAdType.BANNER);
        // Index 0 still holds the AdError from above, so the two forwarded calls are entries 1 and
        // 2.
        assertEquals(Arrays.asList("ad1 shown BANNER", "ad1 closed BANNER"), seen.subList(1, 3));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        // Creating the PageListener installs a PageEventClient on the WebView, which the next line
        // reads back.
        PageListener page = new PageListener(webView, "cmd://");
        PageEventClient client = (PageEventClient) webView.getWebViewClient();
        seen.clear();
        page.listener = new WebViewListener() {
            @Override
            public void onPageReady(WebView view, String url, boolean redirect) {
                seen.add(url + " " + redirect);
            }

            @Override
            public void onPageClosed(WebView view) {
                seen.add("closed");
            }

            @Override
            public void handleUrlCommand(WebView view, String prefix, String command) {
                seen.add(prefix + " " + command);
            }

            @Override
            public void notifyWebEvent(WebView view, String payload) {
                seen.add("event");
            }
        };
        assertTrue(client.shouldOverrideUrlLoading(webView, "cmd://track?x=1"));
        // Any other URL loads normally and is reported as a page with redirect false.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.test/"));
        page.destroy();
        assertEquals(Arrays.asList("cmd:// track?x=1", "https://example.test/ false", "closed"), seen);
        // destroy reports closed and also replaces the WebView's client.
        assertNotSame(client, webView.getWebViewClient());

        WebTracker tracker = new WebTracker(new TrackingEventHandler() {
            @Override
            public String extractId(Object placements) {
                return "id-" + placements;
            }
        });
        tracker.state = "slot";
        // %20 in the query is decoded, so y reads "a b".
        JSONObject params = WebTracker.parseParams(tracker, "x=1&y=a%20b");
        assertEquals("a b", params.getString("y"));
        tracker.sendTrack(params, webView, tracker.getViewState(webView));
        // sendTrack adds an id from extractId applied to the tracker's state: "id-" + "slot".
        assertEquals("id-slot", params.getString(EventKeys.ID_KEY));
    }

    // Records which handler method got which event.
    private EventHandler recorder() {
        return new EventHandler() {
            public void onView(JSONObject event, View view, Object placements) { seen.add("view"); }
            public void onViewContext(JSONObject event, View view, ActivityContext context, Object placements) { seen.add("viewContext"); }
            public void onViewEvent(JSONObject event, View view, Object placements) { seen.add("viewEvent"); }
            public void onWebView(JSONObject event, WebView webView, Object placements) { seen.add("closed"); }
            // Logs the event id and whether an ActivityContext came with it.
            public void onWebContext(JSONObject event, WebView webView, ActivityContext context, Object placements) { seen.add("page " + event.optString(EventKeys.ID_KEY) + " " + (context != null)); }
            public void onWebEvent(JSONObject event, WebView webView, Object placements) { seen.add("track"); }
            public void onWebLoad(JSONObject event, WebView webView, Object placements) { seen.add("forward"); }
            public void onWebAction(JSONObject event, WebView webView, ActionParams params, Object placements) { seen.add("action " + (params instanceof WebEventBridge)); }
        };
    }

    /**
     * A WebView subclass whose class name can be listed in TrackerSettings.ignoredClasses.
     */
    static class TrackedWebView extends WebView {
        TrackedWebView(Activity activity) {
            super(activity);
        }
    }

    /**
     * A plain view that is also a BridgeTarget, passed to the primary and secondary tasks below;
     * refresh does nothing.
     */
    static class TrackedView extends View implements BridgeTarget {
        TrackedView(Activity activity) {
            super(activity);
        }

        @Override
        public void refresh() {
        }
    }

    // D8: page, click, touch and view-registry tracking through DispatchTask 0/10/11/19 and TaskRunner 11-13/16; web events in two handlers.
    @Test
    public void trackingRunsThroughTheMergedTasks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        // Loading a URL first gives the page an address, which later reaches the handler as the
        // event id.
        webView.loadUrl("https://example.test/ad");
        PageListener page = new PageListener(webView, "cmd://");
        WebTracker tracker = new WebTracker(recorder());
        ActivityContext host = new ActivityContext(activity);
        // The session holds the host context only weakly.
        tracker.session = new WebSession(new java.lang.ref.WeakReference<>(host));
        WebEventBridge bridge = new WebEventBridge(tracker);
        page.listener = bridge;
        ((PageEventClient) webView.getWebViewClient()).shouldOverrideUrlLoading(webView, "https://example.test/next");
        shadowOf(Looper.getMainLooper()).idle();
        bridge.handleUrlCommand(webView, "", "?a=1");
        bridge.handleUrlCommand(webView, "", "unknown");
        bridge.notifyWebEvent(webView, "payload");
        // The two URL commands and the web event add only two entries after the page, so one of
        // the three calls reaches no handler method; the action receives the bridge itself as its
        // params.
        assertEquals(Arrays.asList("page https://example.test/ad true", "closed", "action true"), seen);

        seen.clear();
        Button button = new Button(activity);
        // The click handler is wired through the bridge, and its report waits for the main looper.
        JsBridgeFunctions.setClickListener(new ArrayList(Arrays.asList(button, (ClickHandler) (wrapper, view) -> seen.add(view), false)));
        button.performClick();
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(button), seen);

        FrameLayout content = new FrameLayout(activity);
        content.addView(new WebView(activity));
        WebView kept = new WebView(activity);
        content.addView(kept);
        activity.setContentView(content);
        TrackerSettings settings = new TrackerSettings();
        settings.ignoredClasses.add(TrackedWebView.class.getName());
        content.addView(new TrackedWebView(activity));
        kept.setId(7);
        settings.ignoredIds.add(7);
        ViewTracker viewTracker = new ViewTracker(WebView.class, settings);
        new DispatchTask(viewTracker, activity, null, 1).run();
        // Of the three WebViews only kept is collected: the plain one, which has no id, and the
        // TrackedWebView, whose class is listed, are both left out, while kept's id 7 is in
        // ignoredIds.
        assertEquals(Arrays.asList(kept), viewTracker.views);

        FrameLayout root = new FrameLayout(activity);
        TouchDelegate delegate = new TouchDelegate();
        TouchInterceptLayout layout = new TouchInterceptLayout(delegate, activity);
        new DispatchTask(root, layout, new LayoutChangeHandler(layout)).run();
        // Running the task attaches the intercept layout to root.
        assertSame(root, layout.getParent());
        layout.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, 6f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The delegate stores the touch point as whole numbers, 5 and 6, after the main looper
        // runs.
        assertEquals(5, delegate.lastTouch.x);
        assertEquals(6, delegate.lastTouch.y);

        seen.clear();
        // Both singletons are cleared so registrations from earlier tests cannot leak into this
        // one.
        AdManager.instance = null;
        ListenerRegistry.instance = null;
        TrackedView tracked = new TrackedView(activity);
        AdListenerRef first = new AdListenerRef() {
            public void onPrimaryView(View view) { seen.add("first gone"); }
            public void onSecondaryView(View view) { seen.add("first " + (view == tracked)); }
        };
        AdListenerRef second = new AdListenerRef() {
            public void onPrimaryView(View view) { seen.add("second gone"); }
            public void onSecondaryView(View view) { seen.add("second " + (view == tracked)); }
        };
        // Posted before any listener exists; it produces no entry in the log.
        JsBridgeFunctions.postPrimaryTask(new ArrayList(Arrays.asList(tracked)));
        ListenerRegistry.getInstance().addListener(first);
        shadowOf(Looper.getMainLooper()).idle();
        ListenerRegistry.getInstance().addListener(second);
        shadowOf(Looper.getMainLooper()).idle();
        JsBridgeFunctions.postSecondaryTask(new ArrayList(Arrays.asList(tracked)));
        JsBridgeFunctions.postPrimaryTask(new ArrayList(Arrays.asList((BridgeTarget) () -> { })));
        shadowOf(Looper.getMainLooper()).idle();
        // The secondary task reaches both listeners with tracked, in registration order, and the
        // later primary task then reaches both in the same order.
        assertEquals(Arrays.asList("first true", "second true", "first gone", "second gone"), seen);

        seen.clear();
        WebEventHandler now = new DualCommandHandlerRecorder("first");
        DualCommandHandler dual = new DualCommandHandler(now, new DualCommandHandlerRecorder("second"));
        dual.handleContext(new JSONObject(), webView, host, activity);
        dual.handleAction(new JSONObject(), webView, bridge, activity);
        dual.handleEventUpdate(new JSONObject(), webView, activity);
        // Each call reaches the first handler at once and the second only after the main looper
        // runs, as the two checks show.
        assertEquals(Arrays.asList("first context", "first action", "first eventUpdate"), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("second context", "second action", "second eventUpdate"), seen.subList(3, 6));

        seen.clear();
        JsonHolder holder = new JsonHolder(null);
        holder.owner = new NetworkConfig(new JSONObject(), "net", "main");
        CommandCallback frame = new CommandCallback(null, null, holder, null);
        // As above, last is declared in the frame so the script's assignment can be read back.
        frame.store.put("last", null);
        ResultSink script = new ResultSink(holder.owner, "onReceive", new JSONObject(), null);
        script.parameters.addAll(Arrays.asList("self", "context", "intent"));
        script.body = new MetadataClientInterceptor(new NamedTarget("last"), new NamedTarget("intent"));
        Intent intent = new Intent("test.ACTION");
        // createDeviceTask turns the script into a receiver; the script's intent parameter
        // receives the broadcast intent once the main looper runs.
        new JsBridgeFunctions(3).createDeviceTask(holder, frame, new ArrayList(Arrays.asList(script))).onReceive(activity, intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(intent, frame.invoke("last"));
    }

    /**
     * Records the handler name and a method label for every WebEventHandler call, so the order of
     * first and second calls can be compared.
     */
    private final class DualCommandHandlerRecorder implements WebEventHandler {
        private final String name;

        DualCommandHandlerRecorder(String name) {
            this.name = name;
        }

        public void handleContext(JSONObject json, WebView webView, ActivityContext context, Activity activity) { seen.add(name + " context"); }
        public void handleContextUpdate(JSONObject json, WebView webView, ActivityContext context, Activity activity) { seen.add(name + " contextUpdate"); }
        public void handleReport(JSONObject json, WebView webView, Activity activity) { seen.add(name + " report"); }
        public void handleReportUpdate(JSONObject json, WebView webView, Activity activity) { seen.add(name + " reportUpdate"); }
        public void handleReportEnd(JSONObject json, WebView webView, Activity activity) { seen.add(name + " reportEnd"); }
        public void handleEvent(JSONObject json, WebView webView, Activity activity) { seen.add(name + " event"); }
        public void handleEventUpdate(JSONObject json, WebView webView, Activity activity) { seen.add(name + " eventUpdate"); }
        public void handleAction(JSONObject json, WebView webView, ActionParams params, Activity activity) { seen.add(name + " action"); }
    }

    // D8: the DispatchTask kinds that hand on script messages (2, 21), update tracked entries (3, 5, 6), store items and JSON entries (13, 17) and relay player progress (15).
    @Test
    public void relayKindsReachTheirTargets() throws Exception {
        JsonHolder holder = new JsonHolder(null);
        holder.owner = new NetworkConfig(new JSONObject().put("", new JSONObject().put("onMessage", new JSONObject())), "net", "main");
        ResultSink onMessage = holder.owner.find("onMessage");
        onMessage.parameters.add("first");
        // The body logs the value bound to the function's first parameter.
        onMessage.body = new Node() {
            @Override
            public io.grpc.stub.h_2 execute(CommandCallback frame, JsonHolder scope) {
                seen.add(frame.invoke("first"));
                return new io.grpc.stub.h_2(null);
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.google.android.gms.auth.a binding = new com.google.android.gms.auth.a();
        binding.c = holder;
        // Kind 2 runs onMessage of the config held in binding, with the activity as its argument.
        new DispatchTask(binding, "onMessage", activity, 2).run();
        // Kind 21 passes the list's elements as the function's arguments.
        new DispatchTask(new CallbackHolder(holder), "onMessage", Arrays.asList("hello"), 21).run();
        // An unknown function name is ignored without an exception and adds nothing.
        new DispatchTask(new CallbackHolder(holder), "noSuchFunction", Arrays.asList("lost"), 21).run();
        assertEquals(Arrays.asList(activity, "hello"), seen);

        ItemStore items = new ItemStore();
        ItemValue value = new ItemValue(3);
        new DispatchTask(items, "slot", value, 13).run();
        // Kind 13 stores the value under the given key.
        assertSame(value, items.items.get("slot"));
        RequestProcessor store = new RequestProcessor();
        new DispatchTask(store, new JSONObject("{\"\":\"a1\",\"x\":1}"), null, 17).run();
        new DispatchTask(store, new JSONObject("{\"\":\"a1\",\"y\":2}"), null, 17).run();
        assertEquals(2, ((JsonEntry) store.entries.get("a1")).json.getInt("y"));
        // Both objects carry the same id a1, so the second run merges y into the existing entry
        // and keeps x.
        assertEquals(1, ((JsonEntry) store.entries.get("a1")).json.getInt("x"));

        TrackedEntries entries = new TrackedEntries();
        TrackedEntry entry = new TrackedEntry("ad");
        entries.entries.put("ad", entry);
        new DispatchTask(entries, "ad", new EntryInfo(new EntryMeta("banner", "id-1", "top", null), () -> "source-1", "extra"), 3).run();
        new DispatchTask(entries, "ad", Status.FAILED, 5).run();
        // Kind 3 copies type, id, label and extra from the info, plus the key from its supplier;
        // kind 5 sets the status.
        assertEquals(Arrays.asList("banner", "id-1", "source-1", "top", "extra", Status.FAILED), Arrays.asList(entry.type, entry.id, entry.key, entry.label, entry.value, entry.status));
        new DispatchTask(entries, "ad", null, 6).run();
        // Kind 6 with no value puts the entry back to READY.
        assertEquals(Status.READY, entry.status);

        seen.clear();
        MediaPlayer player = new MediaPlayer();
        ProgressEvent progress = new ProgressEvent() {
        };
        new MediaProgressDispatcher((event, mediaPlayer) -> seen.add(event)).dispatch(progress, player);
        // Progress is posted, so nothing is logged before the main looper runs.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(progress), seen);
    }
}
