package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import app.ads.core.Context2;

import com.amazon.device.ads.DTBFetchManager;
import com.cocos.game.AppActivity;
import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import talnetix.EventSink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BridgeCoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ArrayList<String> initResults = new ArrayList<>();
    private final ISAdQualityInitListener listener = new ISAdQualityInitListener() {
        @Override
        public void talneTixSdkInitSuccess() {
            initResults.add("success");
        }

        @Override
        public void talneTixSdkInitFailed(ISAdQualityInitError error, String message) {
            initResults.add(error + ":" + message);
        }
    };

    // Runs what the main thread and the bridge's background thread have queued, until both are quiet.
    private static void drain() {
        Looper background = TaggedAdapter.getBackgroundHandler().getLooper();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Shadows.shadowOf(background).idle();
        }
    }

    @Test
    public void startRunsTheInitChainAndTellsTheListeners() {
        AdStateHolder.getInstance().listeners.add(listener);
        Robolectric.buildActivity(AppActivity.class).setup();
        drain();
        assertEquals(Arrays.asList("success"), initResults);
        assertTrue(AdStateHolder.getInstance().ready);
        assertTrue(AdStateHolder.getInstance().listeners.isEmpty());
    }

    @Test
    public void adapterChainRecordsMissingSdksAndUnitFailureIsReported() {
        LoadState state = new LoadState(context, "key");
        AdRequestHolder holder = state.modules.requestHolder;
        holder.adapterMode = true;
        AdStateHolder.getInstance().listeners.add(listener);
        new EventSink(state, 14).run();
        drain();
        assertEquals(Arrays.asList("success"), initResults);
        assertTrue(holder.failures.values().iterator().next().contains("NoClassDefFoundError"));
        assertTrue(holder.ready.get());

        AdInstance unit = new AdInstance(new SlotConfig("unit-1", "Unit", new JSONObject()), new AdSettings(new JSONObject(), true, false), null);
        holder.cache.a_3.put("unit-1", new TrackedEntry("unit-1"));
        holder.listener = listener;
        new EventSink(new PendingRequest(holder, unit), 17).run();
        drain();
        assertEquals(Status.SKIPPED, holder.cache.g("unit-1").status);
        assertTrue(holder.failures.containsKey("unit-1"));
        assertTrue(holder.records.containsKey("unit-1"));
        assertTrue(initResults.get(1).startsWith("AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK:Unit"));
        // A unit already recorded as failed is not reported again
        new EventSink(new PendingRequest(holder, unit), 17).run();
        assertEquals(2, initResults.size());
    }

    @Test
    public void registryDetectsPresentSdksAndCommandsLoadTheirClass() throws Exception {
        assertTrue(AdapterRegistry.isClassAvailable(new FairBidAdapter()));
        assertTrue(AdapterRegistry.isClassAvailable(new MobileAdsProvider()));
        assertFalse(AdapterRegistry.isClassAvailable(new AdapterStub(1)));
        assertSame(FairBid.class, new FairBidAdapter().getSdkClass());

        CacheEntry entry = new CacheEntry(null);
        // The hidden key reads as "" here
        entry.data = new JsonHolder(new JSONObject().put("", Activity.class.getName()));
        new EventSink(entry, 25).run();
        drain();
        assertSame(Activity.class, entry.cls);
        assertTrue(ActivityHolder.getInstance().listeners.contains(entry));
    }

    @Test
    public void macroScriptIsInjectedIntoTheWebView() {
        AdConfigProvider.getInstance().tokenManager.defaultValue = "x";
        WebView webView = new WebView(context);
        new TaskRunner(1, new MacroTask(true, "cmd"), webView).run();
        drain();
        assertEquals(Base64.encodeToString("cmdxcmd".getBytes(), Base64.NO_WRAP), Shadows.shadowOf(webView).getLastLoadedUrl());
    }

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
