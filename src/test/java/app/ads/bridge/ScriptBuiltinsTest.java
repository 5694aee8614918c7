/*
 * Exercises the script built-ins under Robolectric: the JSON helpers that store, copy and merge
 * objects, a script function used as an extras provider, view lookup in a real activity hierarchy,
 * and the reflection helpers that read fields, scan object graphs and serialize objects. Each
 * built-in receives its arguments the way a script passes them, as one untyped ArrayList built by
 * args.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptBuiltinsTest {

    /**
     * Wraps the values in a mutable raw ArrayList, the shape the built-ins take; Arrays.asList
     * alone would be fixed-size.
     */
    private static ArrayList args(Object... values) {
        return new ArrayList(Arrays.asList(values));
    }

    // D7: the JSON built-ins, a script function as an event-extras provider, and view finding on a real activity.
    @Test
    public void builtInsWorkOnTheirArguments() throws Exception {
        JsonHolder holder = new JsonHolder(null);
        holder.owner = new NetworkConfig(new JSONObject(), "net", "main");
        JSONObject given = new JSONObject("{\"a\":{\"b\":1},\"c\":2}");
        JsonBridgeFunctions.setJsonField(holder, args(given));
        given.getJSONObject("a").put("b", 5);
        // Setting b to 5 on given after the store leaves the stored value at 1, so setJsonField
        // keeps its own copy of nested objects.
        assertEquals(1, JsonBridgeFunctions.getJsonField(holder).getJSONObject("a").getInt("b"));
        JSONObject shallow = JsonBridgeFunctions.copyJson(args(given, false));
        // With false, copyJson shares nested values: the inner object a is the very same instance
        // in the copy.
        assertSame(given.get("a"), shallow.get("a"));
        JSONObject target = new JSONObject("{\"a\":{\"x\":0}}");
        JsonBridgeFunctions.mergeJson(args(target, given));
        // The merge recurses into a, so target keeps x and gains b (now 5 from the earlier edit),
        // then gains top-level c; keys keep insertion order.
        assertEquals("{\"a\":{\"x\":0,\"b\":5},\"c\":2}", target.toString());

        ResultSink extras = new ResultSink(holder.owner, "extras", new JSONObject(), null);
        extras.parameters.addAll(Arrays.asList("name", "event"));
        extras.body = new NamedTarget("event");
        CommandCallback frame = new CommandCallback(null, null, holder, "self");
        // The function's parameters are name and event, so provideExtras("click", given) binds
        // event to given, and the body, which only names event, returns that same object.
        assertSame(given, new JsonEventSender(extras, frame, holder).provideExtras("click", given));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout outer = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        inner.addView(webView);
        outer.addView(inner);
        activity.setContentView(outer);
        // The WebView sits two layouts below the content view, so both lookups must search
        // descendants, not just direct children.
        assertSame(webView, ViewBridgeFunctions.findWebView(args(activity)));
        assertSame(webView, ViewBridgeFunctions.findViewOfClass(args(outer, WebView.class, true)));
        // getContentView yields the frame that setContentView placed outer into, so outer is its
        // first child.
        assertSame(outer, ((FrameLayout) ViewBridgeFunctions.getContentView(args(activity))).getChildAt(0));
        // With the extra arguments -1 and "android.widget", the same activity yields no WebView.
        assertEquals(null, ViewBridgeFunctions.findWebView(args(activity, -1, "android.widget")));
        webView.setVisibility(View.GONE);
        assertFalse(ViewBridgeFunctions.isViewVisible(args(webView)));
    }

    static class Inner {
        String label = "in";
    }

    static class Sample {
        String name = "n";
        String secret = "s";
        int count = 2;
        Inner inner = new Inner();
    }

    // D7: the reflection built-ins read fields by descriptor, check member names, scan an object's graph and write it as JSON.
    @Test
    public void reflectionBuiltInsReadObjects() throws Exception {
        Sample sample = new Sample();
        assertEquals("n", BridgeHelpers.readField(args(sample, new TrackingState(String.class, "name"))));
        // Sample has no Long field, so the third argument "d" comes back instead.
        assertEquals("d", BridgeHelpers.readField(args(sample, new TrackingState(Long.class, null), "d")));
        // Sample has two direct String fields and one Inner; the scan by type String returns their
        // values in declaration order and does not descend into inner.
        assertEquals(Arrays.asList("n", "s"), BridgeHelpers.collectFieldValues(args(Sample.class, sample, new TrackingState(String.class, null))));
        // resolve returns the first listed name that Sample has as a member, skipping missing.
        assertEquals("secret", BridgeHelpers.resolve(args(sample, Arrays.asList("missing", "secret"))));

        RequestConfig config = new RequestConfig();
        // The factory's predicate accepts a scan result only when its value is a String.
        config.factory = (context, options, flags) -> new OptionsHolder(result -> ((ValueResult) result).getValue() instanceof String, context.mode == 0 ? 1 : 0);
        JsonHolder holder = new JsonHolder(null);
        CommandCallback frame = new CommandCallback(null, null, holder, null);
        ArrayList found = BridgeHelpers.collectValues(holder, frame, args(sample, config));
        assertEquals(3, found.size());
        // Three strings are found because this scan also walks into inner and picks up its label.
        assertTrue(found.containsAll(Arrays.asList("n", "s", "in")));
        // No request config: no values, as collectAll gives none.
        assertNull(BridgeHelpers.collectValues(holder, frame, args(sample, null)));
        assertTrue(Arrays.asList("n", "s").contains(BridgeHelpers.invokeSingle(holder, frame, args(sample, config))));

        JSONObject json = new JSONObject(BridgeHelpers.serializeJson(args(sample, Arrays.asList("secret"), 2)));
        // secret is left out by name, and with 2 as the last argument inner is still written as a
        // nested object.
        assertEquals("{\"name\":\"n\",\"count\":2,\"inner\":{\"label\":\"in\"}}", json.toString());
        // D7: a number comes as the boxed type asked for.
        assertEquals(2, BridgeHelpers.createIndexedValues(args(Arrays.asList("a", "b"), 2.0)).index);
        // getArg converts the boxed Integer 7 to the Long that was asked for.
        assertEquals(7L, ApiHelperBase.getArg(args(7), 0, Long.class));
    }
}
