/*
 * Exercises DeferredComputation kinds, StatusLine parsing and rendering, and a few serialization
 * helpers. Kind 0 turns a descriptor's JsonNames annotations into a map from each alternative name
 * to its element index, and rejects a name used by two properties. Kind 2 is checked against
 * static fields of d_2 and against the Robolectric connectivity manager, so that test depends on
 * the static values it sets first. StatusLine kinds 2 and 0 render an address and a JSON path from
 * value, extra and index.
 */
package app.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import androidx.room.support.e_2;
import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.constraints.d_2;
import java.lang.annotation.Annotation;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializationTest {
    /**
     * Builds a JsonNames annotation instance at runtime, so descriptors can carry alternative
     * names without an annotated class.
     */
    private static JsonNames names(String... names) {
        return new JsonNames() {
            @Override
            public String[] names() {
                return names;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return JsonNames.class;
            }
        };
    }

    /**
     * Builds descriptor Item with string elements a at index 0 and b at index 1, each annotated
     * with its names; the expected map and path depend on this order.
     */
    private static SerialDescriptor descriptor(JsonNames a, JsonNames b) {
        SerialDescriptor text = SerialDescriptorsKt.PrimitiveSerialDescriptor("text", PrimitiveKind.STRING.INSTANCE);
        return SerialDescriptorsKt.buildClassSerialDescriptor("Item", new SerialDescriptor[0], builder -> {
            builder.element("a", text, List.of(a), false);
            builder.element("b", text, List.of(b), false);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void alternativeNamesMapAndDuplicateError() {
        // Kind 0 maps x and y to 0 because they belong to a, and z to 1 because it belongs to b.
        Object map = new DeferredComputation(0, descriptor(names("x", "y"), names("z")), Json.Default).invoke();
        assertEquals(Map.of("x", 0, "y", 0, "z", 1), map);
        // When b reuses y, the error names the later property b and the earlier owner a; the
        // descriptor text that follows is not compared.
        SerializationError e = assertThrows(SerializationError.class,
                () -> new DeferredComputation(0, descriptor(names("x", "y"), names("y")), Json.Default).invoke());
        assertTrue(e.getMessage(), e.getMessage().startsWith("The suggested name 'y' for property b is already one of the names for property a in "));
    }

    @Test
    public void sharedNetworkCallbackUnregisteredWithTheLastController() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The callback is registered up front so its removal can be observed, and the flag is set
        // true before either entry is detached.
        d_2.a = new ConnectivityManager.NetworkCallback();
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), d_2.a);
        e_2 first = new e_2();
        e_2 second = new e_2();
        d_2.c.add(first);
        d_2.c.add(second);
        d_2.f = true;
        // Removing the first of two entries leaves the flag true.
        new DeferredComputation(2, first, cm).invoke();
        assertTrue(d_2.f);
        // Removing the last entry clears the flag and empties the manager's registered callbacks.
        new DeferredComputation(2, second, cm).invoke();
        assertEquals(false, d_2.f);
        assertTrue(org.robolectric.Shadows.shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void statusLinesParseAndRender() throws Exception {
        assertEquals("HTTP/1.1 404 Not Found", StatusLine.parseStatusLine("HTTP/1.1 404 Not Found").toString());
        // The safe parser maps an ICY status line to HTTP/1.0 and keeps the code and message.
        assertEquals("HTTP/1.0 200 OK", StatusLine.parseStatusLineSafely("ICY 200 OK").toString());
        // A line with no message still parses, and the code is read back through getIndex.
        assertEquals(204, StatusLine.parseStatusLine("HTTP/1.0 204").getIndex());
        // These lines are rejected: an unknown minor version, a non-digit code, no space after the
        // code, a non-HTTP protocol and a two-digit code. Both parsers throw ProtocolException for
        // each of them.
        for (String bad : new String[] {"HTTP/1.2 200 OK", "HTTP/1.1 2x0 OK", "HTTP/1.1 200OK", "SPDY/3 200", "HTTP/1.1 20"}) {
            assertThrows(bad, ProtocolException.class, () -> StatusLine.parseStatusLine(bad));
            assertThrows(bad, ProtocolException.class, () -> StatusLine.parseStatusLineSafely(bad));
        }
    }

    @Test
    public void addressesAndPathsRender() {
        // Kind 2 renders scheme, host and port. The IPv6 host gets brackets, and port 443 is
        // dropped for https.
        StatusLine address = new StatusLine(2);
        address.setValue("https");
        address.setExtra("::1");
        address.setIndex(8443);
        assertEquals("https://[::1]:8443", address.toString());
        address.setIndex(443);
        assertEquals("https://[::1]", address.toString());

        // Kind 0 renders a path from one value per level, the element indices in extra, and the
        // deepest level in index. Level 0 with index 1 selects element b of Item, level 1 is the
        // map key 'key', and the placeholder adds nothing, giving $.b['key'].
        StatusLine path = new StatusLine(0);
        path.setValue(new Object[] {descriptor(names("x"), names("y")), "key", PathPlaceholder.EMPTY});
        path.setExtra(new int[] {1, 0, 0});
        path.setIndex(2);
        assertEquals("$.b['key']", path.toString());
    }

    @Test
    public void smallHelpers() {
        // The pool size equals 2 * 1024 * 1024 = 2097152.
        assertEquals(2 * 1024 * 1024, JsonPoolConfig.INSTANCE.getPOOL_SIZE());
        SerialDescriptor item = descriptor(names("x"), names("y"));
        OptionalFieldTracker tracker = new OptionalFieldTracker(item);
        // Invoking the reader for element 0 of Item yields false; both elements were declared with
        // isOptional false.
        assertEquals(false, tracker.getReader().b.invoke(item, 0));
        // The numeric argument does not appear in the message text.
        assertEquals("bad", new SerializationFailure("bad", 3).getMessage());
    }
}
