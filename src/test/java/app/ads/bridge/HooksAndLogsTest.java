package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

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
        assertEquals("boom " + Integer.toHexString("boom".hashCode()), item.msg);
        assertSame(error, item.throwable);
    }

    @Test
    public void frameRunnerRunsItsTaskAndSwallowsItsFailure() {
        AtomicInteger runs = new AtomicInteger();
        new FrameTaskRunner(runs::incrementAndGet).doFrame(0);
        new FrameTaskRunner(() -> {
            throw new IllegalStateException("frame");
        }).doFrame(0);
        assertEquals(1, runs.get());
    }

    @Test
    public void appVersionAndBroadcastRegistry() {
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "4.2";
        assertEquals("4.2", AppVersionInfo.getVersionName(context));

        AdEventRegistry registry = AdEventRegistry.getInstance(context);
        assertSame(registry, AdEventRegistry.getInstance(context));
        assertTrue(registry.enabled);
        registry.unregisterAll();
        assertFalse(registry.enabled);
    }
}
