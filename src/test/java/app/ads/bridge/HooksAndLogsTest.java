/*
 * Checks small bridge helpers under Robolectric: the logger's error output, a frame callback that
 * contains its task's failure, the version name lookup, and the event registry that delivers
 * bridge events to app receivers. The registry test registers a receiver, has TaskRunner post an
 * event through an EventListener bound to a state holder, idles the main looper to deliver it,
 * then unregisters and confirms later events no longer arrive.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HooksAndLogsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adLoggerReportsTheErrorWithItsMessageHash() {
        IllegalStateException error = new IllegalStateException("x");
        AdLogger.log("bridge", "boom", error, null);

        ShadowLog.LogItem item = ShadowLog.getLogsForTag("bridge").get(0);
        assertEquals(Log.ERROR, item.type);
        // The message gets its own hash appended in hex, e.g. "boom" followed by
        // Integer.toHexString of "boom".hashCode(), and is logged at ERROR with the original
        // throwable.
        assertEquals("boom " + Integer.toHexString("boom".hashCode()), item.msg);
        assertSame(error, item.throwable);
    }

    @Test
    public void frameRunnerRunsItsTaskAndSwallowsItsFailure() {
        AtomicInteger runs = new AtomicInteger();
        // Frame time 0 runs the task once; the second runner's exception is caught inside doFrame,
        // so the test continues and the counter stays at 1.
        new FrameTaskRunner(runs::incrementAndGet).doFrame(0);
        new FrameTaskRunner(() -> {
            throw new IllegalStateException("frame");
        }).doFrame(0);
        assertEquals(1, runs.get());
    }

    @Test
    public void appVersionAndBroadcastRegistry() throws Exception {
        // The shadow package manager's mutable info sets the version name that getVersionName
        // reads back.
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "4.2";
        assertEquals("4.2", AppVersionInfo.getVersionName(context));

        AdEventRegistry registry = AdEventRegistry.getInstance(context);
        // Repeated calls return the same registry, which starts out enabled.
        assertSame(registry, AdEventRegistry.getInstance(context));
        assertTrue(registry.enabled);

        // D13: TaskRunner 10 delivers each event to the app's registered receiver on the main thread, until it unregisters.
        List<String> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra(Constants.EXTRA_PAYLOAD));
            }
        };
        registry.registerReceiver(receiver, new IntentFilter(Constants.EVENT_ACTION));
        AdStateHolder state = new AdStateHolder();
        state.context = context;
        ArrayList listeners = new ArrayList(Arrays.asList(new EventListener(new ConfigOwner(state))));
        // Delivery is posted to the main looper, so nothing is heard until the idle that follows.
        new TaskRunner(listeners, new JSONObject().put("k", 1)).run();
        assertTrue(heard.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The receiver gets the event's JSON text as the payload extra.
        assertEquals(Arrays.asList("{\"k\":1}"), heard);
        registry.unregisterReceiver(receiver);
        // After unregistering, a further event reaches no receiver, so the count stays at 1.
        new TaskRunner(listeners, new JSONObject()).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        // Unregistering all receivers also turns the registry off.
        registry.unregisterAll();
        assertFalse(registry.enabled);
    }
}
