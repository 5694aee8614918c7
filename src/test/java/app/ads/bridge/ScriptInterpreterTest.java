/*
 * Drives the script interpreter directly: it builds a network config holding script functions,
 * evaluates node trees for names, operators, assignment and negation in a global call frame, and
 * checks how a missing name inside a function surfaces as SdkException. A second test checks that
 * an unknown web command and a logged throwable each produce one error-level log entry, in call
 * order.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Log;

import io.grpc.stub.h_2;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScriptInterpreterTest {

    // D6: a network config's script functions run as trees of nodes in call frames.
    @Test
    public void scriptTreeEvaluates() throws Exception {
        JSONObject functions = new JSONObject().put("first", new JSONObject()).put("addOne", new JSONObject());
        NetworkConfig config = new NetworkConfig(new JSONObject().put("", functions), "net", "main");
        JsonHolder holder = new JsonHolder(new JSONObject());
        holder.owner = config;
        // The global frame is the variable scope every node below reads and writes; its store is
        // seeded with the values the expressions use.
        CommandCallback global = new CommandCallback(null, null, holder, null);
        global.store.put("x", 41);
        global.store.put("one", 1);
        global.store.put("text", "n=");
        global.store.put("yes", true);

        // addOne(v) = v + one, found by name when no variable has it
        ResultSink addOne = config.find("addOne");
        addOne.parameters.add("v");
        addOne.body = new FlaggingNodeWrapper(new BinaryOperatorNode(new NamedTarget("v"), new NamedTarget("one"), 0));
        // No variable is named addOne, so resolving the name falls back to the config's function
        // of that name.
        assertSame(addOne, new NamedTarget("addOne").execute(global, holder).e);
        h_2 returned = addOne.call(global, null, holder, new ArrayList(Arrays.asList(2.5)));
        // 2.5 binds to v and one is 1 from the global store, so e carries 3.5.
        assertEquals(3.5, returned.e);
        assertTrue(returned.b);
        // Functions keep the order of the config's JSON: first is printed before addOne.
        assertTrue(config.toString().indexOf("first") < config.toString().indexOf("addOne"));

        assertEquals(41, new NamedTargetNode(new NamedTarget("x")).execute(global, holder).e);
        // Evaluating the wrapped name gave 41 but left x at 42, so the node increments after
        // reading.
        assertEquals(42, global.invoke("x"));
        // Operator 0 on a string and a number concatenates: "n=" + 42.
        assertEquals("n=42", new BinaryOperatorNode(new NamedTarget("text"), new NamedTarget("x"), 0).execute(global, holder).e);
        // The assignment stores x + one = 43 in y, which did not exist yet, and also returns it.
        assertEquals(43, new MetadataClientInterceptor(new NamedTarget("y"), new BinaryOperatorNode(new NamedTarget("x"), new NamedTarget("one"), 0)).execute(global, holder).e);
        assertEquals(43, global.invoke("y"));
        assertEquals(false, new NegatedCondition(new NamedTarget("yes")).execute(global, holder).e);
        // Operator 1 with a false left side returns the right operand itself, 43, not a boolean.
        assertEquals(43, new BinaryOperatorNode(new NegatedCondition(new NamedTarget("yes")), new NamedTarget("y"), 1).execute(global, holder).e);
        // Operator 2 with yes true and !one false gives false, since a nonzero number counts as
        // true.
        assertEquals(false, new BinaryOperatorNode(new NamedTarget("yes"), new NegatedCondition(new NamedTarget("one")), 2).execute(global, holder).e);
        assertTrue(new HandlerFactory(0).execute(global, holder).c);
        assertTrue(new HandlerFactory(1).execute(global, holder).d);

        // an unknown name inside a function raises SdkException with the script frame and the host frames
        addOne.body = new NamedTarget("missing");
        try {
            addOne.call(global, null, holder, new ArrayList());
            fail();
        } catch (SdkException e) {
            assertEquals(1, e.errorType);
            assertEquals("addOne", e.details.entries.get(0).name);
            assertEquals(2, e.details.entries.get(0).line);
            assertTrue(e.details.toString().contains("ScriptInterpreterTest"));
        }
    }

    // D6: a command the handler does not know is reported through ErrorReporter and the SDK's error log.
    @Test
    public void unknownCommandAndLoggedThrowableReachTheLog() throws Exception {
        JsonHolder holder = new JsonHolder(new JSONObject());
        holder.owner = new NetworkConfig(new JSONObject(), "net", "main");
        CommandCallback frame = new CommandCallback(null, null, holder, null);
        ShadowLog.clear();

        // An unknown command yields null rather than throwing.
        assertNull(new WebCommandHandler(new ArrayList(), 3).handleCommand(holder, "noSuchCommand", new ArrayList(), null, frame));
        ThrowableLogger.logThrowable(holder, new ArrayList(Arrays.asList("broken", new IllegalStateException("cause"), new JSONObject(), true)));

        ArrayList<String> errors = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.ERROR) {
                errors.add(item.msg);
            }
        }
        // Exactly two error entries, in call order: the unknown command first, then the message
        // passed to logThrowable.
        assertEquals(2, errors.size());
        assertTrue(errors.get(0).contains("noSuchCommand"));
        assertTrue(errors.get(1).startsWith("broken"));
        // Every ? placeholder in the template is replaced by "7".
        assertFalse(new TaggedResult("v=?", "?", "7").getValue().contains("?"));
    }
}
