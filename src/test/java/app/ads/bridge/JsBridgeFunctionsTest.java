/*
 * Calls the JsBridgeFunctions built-ins with raw argument lists, as the script interpreter would,
 * to check proxies, message and event tasks, click and touch hooks, media player listeners, the
 * WebView bridge and posting a primary task. One script function is shared by every hook; as the
 * assertions show, its body leaves its second parameter b in the frame variable "last". So after
 * each hook fires, frame.invoke("last") shows what argument the callback passed: an empty list
 * from a proxy run, the Message, the extra value, or a wrapper or event object.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeFunctionsTest {
    /**
     * Built-ins take mutable raw lists, so fixed-size Arrays.asList results are copied.
     */
    private static ArrayList args(Object... values) {
        return new ArrayList(Arrays.asList(values));
    }

    // D7: proxies, script functions as listeners, view and media-player hooks and the WebView bridge, called as the interpreter calls them.
    @Test
    public void builtInsHookViewsPlayersAndPages() throws Exception {
        JsonHolder holder = new JsonHolder(null);
        holder.owner = new NetworkConfig(new JSONObject(), "net", "main");
        CommandCallback frame = new CommandCallback(null, null, holder, "self");
        // Declaring "last" up front gives the function body a slot to write and invoke a slot to
        // read.
        frame.store.put("last", null);
        ResultSink function = new ResultSink(holder.owner, "f", new JSONObject(), null);
        function.parameters.addAll(Arrays.asList("a", "b", "c", "d"));
        function.body = new MetadataClientInterceptor(new NamedTarget("last"), new NamedTarget("b"));
        JsBridgeFunctions bridge = new JsBridgeFunctions(3);

        // A Runnable proxy backed by a proxy callback around the function; running it with no
        // arguments leaves an empty list in "last".
        Runnable proxy = (Runnable) bridge.createJsProxy(holder, args(Runnable.class, JsBridgeFunctions.createProxyCallback(holder, frame, args(function))));
        proxy.run();
        assertEquals(new ArrayList(), frame.invoke("last"));
        assertTrue(JsBridgeFunctions.isProxyInstance(args(proxy)));
        assertTrue(JsBridgeFunctions.getProxyValue(args(proxy)) instanceof ProxyCallback);

        Message message = Message.obtain();
        // The message task reports the message handled and passes it on unchanged.
        assertTrue(bridge.createMessageTask(holder, frame, args(function)).handleMessage(message));
        assertSame(message, frame.invoke("last"));
        bridge.createEventTask(holder, frame, args(function, Arrays.asList("extra"))).run();
        assertEquals("extra", frame.invoke("last"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        List<Object> seen = new ArrayList<>();
        button.setOnClickListener(v -> seen.add("original"));
        // Installed twice, yet a click runs only the first hook and then the original listener, so
        // the second install neither replaces nor stacks.
        JsBridgeFunctions.setClickListener(args(button, (ClickHandler) (wrapper, view) -> seen.add("hook"), true));
        JsBridgeFunctions.setClickListener(args(button, (ClickHandler) (wrapper, view) -> seen.add("second hook"), true));
        button.performClick();
        assertEquals(Arrays.asList("hook", "original"), seen);

        JsBridgeFunctions.setTouchListener(args(button, new ScriptTouchListener(bridge, function, frame, holder, new ArrayList()), true));
        // A down event at 3, 4 reaches the script listener, which passes its wrapper object as the
        // argument.
        button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 3f, 4f, 0));
        assertTrue(frame.invoke("last") instanceof TouchListenerWrapper);

        MediaPlayer player = new MediaPlayer();
        JsBridgeFunctions.setMediaPreparedListener(args(player, bridge.createNativeObject(holder, frame, args(function)), true));
        shadowOf(player).invokePreparedListener();
        assertTrue(frame.invoke("last") instanceof ErrorEvent);
        // The completion hook delivers through the main looper, so an idle is needed before "last"
        // holds the event.
        JsBridgeFunctions.setMediaCompletionListener(args(player, bridge.createNetworkTask(holder, frame, args(function)), false));
        shadowOf(player).invokeCompletionListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frame.invoke("last") instanceof PlayerEvent);

        WebView webView = new WebView(activity);
        // The same bridge object is returned for a WebView on each call, and the view's client
        // becomes a page event client.
        PageListener page = JsBridgeFunctions.getWebViewBridge(args(webView));
        assertSame(page, JsBridgeFunctions.getWebViewBridge(args(webView)));
        assertTrue(JsBridgeFunctions.getWebViewClient(args(webView)) instanceof PageEventClient);
        page.listener = new WebEventBridge(new WebTracker(new TrackingEventHandler() {
            @Override
            public String extractId(Object placements) {
                return "id";
            }
        }));
        page.listener.handleUrlCommand(webView, "", "close");
        // Clearing the bridge takes the page event client back off the WebView.
        JsBridgeFunctions.clearWebView(args(page));
        assertFalse(webView.getWebViewClient() instanceof PageEventClient);

        // Resetting the manager lets the test count exactly the one handler that postPrimaryTask
        // adds; the idle then runs the target, appending "refresh".
        AdManager.instance = null;
        JsBridgeFunctions.postPrimaryTask(args((BridgeTarget) () -> seen.add("refresh")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdManager.getInstance().handlers.size());
        assertEquals("refresh", seen.get(seen.size() - 1));
    }
}
