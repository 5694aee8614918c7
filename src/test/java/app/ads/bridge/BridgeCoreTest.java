package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ads.core.Context2;

import com.amazon.device.ads.DTBFetchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BridgeCoreTest {

    @Test
    public void serviceFactoryHooksTheSdkMapAndExecutor() throws Exception {
        RenderingMapSource source = new RenderingMapSource();
        Context2 ctx = new Context2("script");
        HashMap original = new HashMap();
        original.put("old", null);
        TrackingDtbMap map = (TrackingDtbMap) new ServiceFactory(source, 1).invoke(new ArrayList(Arrays.asList(original)), ctx);
        DTBFetchManager manager = new DTBFetchManager();
        map.put("slot", manager);
        assertTrue(map.containsKey("old"));
        assertSame(manager, map.get("slot"));
        Object[] call = source.calls.get(0);
        assertSame(map, call[0]);
        assertSame(ctx, call[1]);
        assertEquals(Arrays.asList("slot", manager), Arrays.asList((Object[]) call[3]));

        ThreadPoolExecutor sdkPool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        ThreadPoolExecutor hooked = (ThreadPoolExecutor) new ServiceFactory(source, 0).invoke(new ArrayList(Arrays.asList(sdkPool)), ctx);
        CountDownLatch ran = new CountDownLatch(1);
        Runnable task = ran::countDown;
        hooked.execute(task);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertSame(task, ((Object[]) source.calls.get(1)[3])[0]);
        hooked.shutdown();
        sdkPool.shutdown();
    }
}
