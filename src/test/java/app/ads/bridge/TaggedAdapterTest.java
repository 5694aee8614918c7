/*
 * Checks that TaggedAdapter stores values encrypted, reads them back only with the same secret,
 * and hands out one shared background handler whose looper is not the main looper.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TaggedAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesEncryptedAndReadsBack() {
        // Both stores here open the same database name, so the second one sees the value written
        // under a different secret.
        TaggedAdapter store = new TaggedAdapter(context, "bridge.db", "secret");
        store.storeEncryptedValue("config", "{\"enabled\":true}");

        assertEquals("{\"enabled\":true}", store.readDecryptedValue("config"));
        ValueTable table = (ValueTable) ((com.google.android.gms.auth.a) store.payload).c;
        // The raw table entry differs from the plain JSON, so the value is not kept in clear.
        assertNotEquals("{\"enabled\":true}", table.get("config"));
        // A key never stored reads as null.
        assertEquals(null, store.readDecryptedValue("missing"));
        // A store opened with another secret cannot decrypt the value: it reads "".
        assertEquals("", new TaggedAdapter(context, "bridge.db", "other").readDecryptedValue("config"));
    }

    @Test
    public void backgroundHandlerIsSharedAndOffTheMainThread() throws Exception {
        AtomicReference<Looper> ran = new AtomicReference<>();
        // Repeated calls return the same handler instance.
        assertSame(TaggedAdapter.getBackgroundHandler(), TaggedAdapter.getBackgroundHandler());
        TaggedAdapter.getBackgroundHandler().post(() -> ran.set(Looper.myLooper()));
        // Idling the handler's looper runs the posted task before its looper is checked.
        Shadows.shadowOf(TaggedAdapter.getBackgroundHandler().getLooper()).idle();
        assertNotSame(Looper.getMainLooper(), ran.get());
        assertSame(TaggedAdapter.getBackgroundHandler().getLooper(), ran.get());
    }
}
