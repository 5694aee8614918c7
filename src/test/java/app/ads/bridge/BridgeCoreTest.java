/*
 * Runs the bridge's core tasks under Robolectric and checks their effects on shared singletons,
 * stores and listeners. Tasks start through TaskRunner or EventSink with a numeric role and a
 * target object. Much of their work is posted to the main looper or to TaggedAdapter's background
 * looper, so drain must run before any assertion. freshConfig clears the AdConfigProvider and
 * LoadState singletons before each test. Helpers build an EventUploader with its config store,
 * read back what it stored, and serve HTTP locally for the upload test.
 */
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

import app.ads.core.ValueHolder;

import com.amazon.device.ads.DTBFetchManager;
import com.cocos.game.AppActivity;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import talnetix.EventSink;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BridgeCoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Listener outcomes in arrival order: a success adds "success", and a failure adds the error
     * and message joined by a colon.
     */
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

    @Before
    public void freshConfig() {
        // Clears the config and module singletons so each test builds them anew instead of reusing
        // another test's.
        AdConfigProvider.instance = null;
        LoadState.processModules = null;
    }

    // Runs what the main thread and the bridge's background thread have queued, until both are quiet.
    private static void drain() {
        // Twenty alternating rounds let work that bounces between the two threads finish; a longer
        // chain would be left unrun.
        Looper background = TaggedAdapter.getBackgroundHandler().getLooper();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Shadows.shadowOf(background).idle();
        }
    }

    // An event dispatcher as the SDK makes one, with its config store in place.
    private EventUploader dispatcher() {
        // The config store is installed on the shared AdConfigProvider before the uploader is
        // built.
        AdConfigProvider.getInstance().storage = new TaggedAdapter(context, "config", "secret");
        // These tests read what the uploader stores and rely on nothing at this address.
        return new EventUploader(context, new AdConfig(), new ServerAddress("http://127.0.0.1:1/"), false, "key", new ValueHolder(null));
    }

    // The events the dispatcher stored, decrypted; also waits for its event thread.
    private static ArrayList<String> storedEvents(EventUploader dispatcher) {
        for (int i = 0; i < 5; i++) {
            // Each round idles the sender's own looper and then both shared loopers, because
            // sending can post to either.
            Shadows.shadowOf(dispatcher.sender.handler.getLooper()).idle();
            drain();
        }
        TaggedAdapter store = dispatcher.store.configStore;
        ArrayList<String> events = new ArrayList<>();
        // Reads up to 100 keys from the store's value table and decrypts each through
        // readDecryptedValue.
        for (String key : ((ValueTable) ((com.google.android.gms.auth.a) store.payload).c).keys("", 100)) {
            events.add(store.readDecryptedValue(key));
        }
        return events;
    }

    private static boolean anyContains(ArrayList<String> values, String text) {
        for (String value : values) {
            // Null values are skipped rather than breaking the search.
            if (value != null && value.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void resumedActivityIsSentAsAnEvent() {
        // Launching AppActivity first runs the start-up chain, and the uploader is created only
        // afterwards.
        Robolectric.buildActivity(AppActivity.class).setup();
        drain();
        EventUploader dispatcher = dispatcher();
        // A second activity resumed once the uploader exists should appear in its stored events
        // under its class name.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(anyContains(storedEvents(dispatcher), Activity.class.getName()));
        dispatcher.stop();
    }

    @Test
    public void segmentIsSentStoredAndTrackedKeyFlushes() {
        EventUploader dispatcher = dispatcher();
        AdStateHolder state = AdStateHolder.getInstance();
        // Segments are sent only while initialized is true; the last part of this test clears it
        // and expects nothing stored.
        state.initialized = true;
        state.segmentReporter = new SegmentReporter(dispatcher);
        ISAdQualitySegment segment = new ISAdQualitySegment();
        // The hidden field names all read as "" here, so one field is sent
        segment.name = "Player";
        // Role 5 sends the segment through the state's segmentReporter, which writes to this
        // dispatcher's store.
        new TaskRunner(5, state, segment).run();
        ArrayList<String> events = storedEvents(dispatcher);
        assertTrue(anyContains(events, "Player"));

        // A tracked config key (all hidden keys read as "" here) flushes at once: the delayed sends are dropped
        Runnable delayedSend = () -> { };
        // 3,600,000 ms is one hour, far past the test's run, so this runnable can only leave the
        // queue by being removed.
        dispatcher.sendHandler.postDelayed(delayedSend, 3_600_000);
        new TaskRunner(21, new EventDispatcher(null, dispatcher), "").run();
        drain();
        assertFalse(dispatcher.sendHandler.hasCallbacks(delayedSend));

        // Not initialized: nothing is sent
        state.initialized = false;
        // The new name lets the check below tell a second send apart from the first.
        segment.name = "Other";
        new TaskRunner(5, state, segment).run();
        assertFalse(anyContains(storedEvents(dispatcher), "Other"));
        dispatcher.stop();
    }

    // A local HTTP server answering {"ok":1}, keeping each request's path and body.
    private static HttpServer server(CopyOnWriteArrayList<String> requests) throws Exception {
        // Binds to a free loopback port, and every path goes to the one handler.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The full request body is read before replying.
            exchange.getRequestBody().transferTo(body);
            requests.add(exchange.getRequestURI().getPath() + " " + body.toString(StandardCharsets.UTF_8));
            byte[] answer = "{\"ok\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void sessionPayloadIsPostedToTheConfiguredAddress() throws Exception {
        CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = server(requests);
        try {
            AdConfigProvider.getInstance().storage = new TaggedAdapter(context, "config", "secret");
            // defaultValue becomes the request path under the server address: the base ending in
            // "/" plus "events" gives /events.
            AdConfigProvider.getInstance().tokenManager.defaultValue = "events";
            EventUploader dispatcher = new EventUploader(context, new AdConfig(),
                new ServerAddress("http://127.0.0.1:" + server.getAddress().getPort() + "/"), false, "key", new ValueHolder(null));
            com.google.firebase.auth.internal.a listener = new com.google.firebase.auth.internal.a();
            // Role 7 runs the session task, which posts the JSON object and reports the reply to
            // the listener's field b.
            new TaskRunner(7, new TaskHolder(new app.tasks.SessionTask(dispatcher, listener)), new JSONObject().put("k", "v")).run();
            // Polls up to 100 times at 20 ms, about two seconds, draining each time so a reply
            // posted to a looper is delivered.
            for (int i = 0; i < 100 && listener.b == null; i++) {
                Thread.sleep(20);
                drain();
            }
            // Exactly one request arrived, to /events, with the JSON body unchanged.
            assertEquals(Arrays.asList("/events {\"k\":\"v\"}"), requests);
            // The reply {"ok":1} reaches the listener parsed into a LoadedAd.
            assertEquals(1, ((LoadedAd) listener.b).json.getInt("ok"));
            dispatcher.stop();
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void readinessQueueWaitsForTheConfig() {
        RemoteConfig config = new RemoteConfig();
        // Both queues start empty so their sizes show what was deferred.
        config.pendingCallbacks = new ArrayList();
        config.pendingRequests = new ArrayList();
        ArrayList<String> ran = new ArrayList<>();
        // Roles 22, 23 and 24 each check readiness before running their task.
        new TaskRunner(22, config, (ConfigCheckTask) () -> ran.add("22")).run();
        new TaskRunner(23, config, (CheckTask) () -> ran.add("23")).run();
        new TaskRunner(24, config, (CheckTask) () -> ran.add("24")).run();
        // Nothing runs while config.loaded is false.
        assertTrue(ran.isEmpty());
        // Three early tasks leave one pending callback and one pending request, so not every task
        // adds an entry of its own.
        assertEquals(1, config.pendingCallbacks.size());
        assertEquals(1, config.pendingRequests.size());

        // Setting the flag directly does not replay the queue: ran ends up holding only the three
        // tasks run after it, in call order.
        config.loaded = true;
        new TaskRunner(22, config, (ConfigCheckTask) () -> ran.add("22")).run();
        new TaskRunner(23, config, (CheckTask) () -> ran.add("23")).run();
        new TaskRunner(24, config, (CheckTask) () -> ran.add("24")).run();
        assertEquals(Arrays.asList("22", "23", "24"), ran);
    }

    @Test
    public void startRunsTheInitChainAndTellsTheListeners() {
        // The listener joins the shared list before start-up so it hears the outcome.
        AdStateHolder.getInstance().listeners.add(listener);
        Robolectric.buildActivity(AppActivity.class).setup();
        drain();
        // Start-up reports success exactly once.
        assertEquals(Arrays.asList("success"), initResults);
        assertTrue(AdStateHolder.getInstance().initialized);
        // Listeners are dropped once told, so each is notified at most once per start.
        assertTrue(AdStateHolder.getInstance().listeners.isEmpty());
    }

    @Test
    public void adapterChainRecordsMissingSdksAndUnitFailureIsReported() {
        LoadState state = new LoadState(context, "key");
        AdRequestHolder holder = state.modules.requestHolder;
        // With adapterMode set, role 14 walks the adapter chain, and SDKs missing from the test
        // classpath show up in failures as NoClassDefFoundError.
        holder.adapterMode = true;
        AdStateHolder.getInstance().listeners.add(listener);
        new EventSink(state, 14).run();
        drain();
        assertEquals(Arrays.asList("success"), initResults);
        assertTrue(holder.failures.values().iterator().next().contains("NoClassDefFoundError"));
        // The holder is marked ready even though some adapters failed.
        assertTrue(holder.ready.get());

        AdInstance unit = new AdInstance(new SlotConfig("unit-1", "Unit", new JSONObject()), new AdSettings(new JSONObject(), true, false), null);
        // A cache entry for unit-1 is planted so its status can be read afterwards.
        holder.cache.entries.put("unit-1", new TrackedEntry("unit-1"));
        holder.listener = listener;
        // Role 17 handles a pending request for the unit: it is marked SKIPPED, recorded in
        // failures and records, and the listener is told the error.
        new EventSink(new PendingRequest(holder, unit), 17).run();
        drain();
        assertEquals(Status.SKIPPED, holder.cache.get("unit-1").status);
        assertTrue(holder.failures.containsKey("unit-1"));
        assertTrue(holder.records.containsKey("unit-1"));
        // Index 1, because index 0 holds the start-up success; the message after the colon begins
        // with the slot's name, Unit.
        assertTrue(initResults.get(1).startsWith("AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK:Unit"));
        // A unit already recorded as failed is not reported again
        new EventSink(new PendingRequest(holder, unit), 17).run();
        // Still two results, since a unit already in failures is not reported again.
        assertEquals(2, initResults.size());
    }

    @Test
    public void networkConfigApplySetsUpTheEnabledNetworksOnly() throws Exception {
        AdRequestHolder holder = new LoadState(context, "key").modules.requestHolder;
        AdInstance unit = new AdInstance(new SlotConfig("unit-2", "Unit", new JSONObject()), new AdSettings(new JSONObject(), true, false), null);
        // The hidden "enabled" key reads as "" here
        NetworkConfig enabled = new NetworkConfig(new JSONObject().put("", true), "on", "main");
        // Two networks, of which only the one whose config carries the flag should get a holder.
        unit.config.networks().put("on", enabled);
        unit.config.networks().put("off", new NetworkConfig(new JSONObject(), "off", "main"));
        // Role 18 applies the unit's network configs.
        new EventSink(new InitRequest(unit, holder, "unit-2", null, 0), 18).run();
        drain();
        assertEquals(1, unit.holders().size());
        // The holder's adapter keeps the very NetworkConfig it was built from.
        assertSame(enabled, unit.holders().get(0).adapter.b);
    }

    @Test
    public void registryDetectsPresentSdksAndCommandsLoadTheirClass() throws Exception {
        // isClassAvailable is true for adapters whose SDK classes are on the test classpath and
        // false for the stub.
        assertTrue(AdapterRegistry.isClassAvailable(new FairBidAdapter()));
        assertTrue(AdapterRegistry.isClassAvailable(new MobileAdsProvider()));
        assertFalse(AdapterRegistry.isClassAvailable(new AdapterStub(1)));

        CacheEntry entry = new CacheEntry(null);
        // The hidden key reads as "" here
        entry.data = new JsonHolder(new JSONObject().put("", Activity.class.getName()));
        // Role 25 loads the class named in the entry's data and registers the entry as an activity
        // listener.
        new EventSink(entry, 25).run();
        drain();
        assertSame(Activity.class, entry.cls);
        assertTrue(ActivityHolder.getInstance().listeners.contains(entry));
    }

    @Test
    public void macroScriptIsInjectedIntoTheWebView() {
        AdConfigProvider.getInstance().tokenManager.defaultValue = "x";
        WebView webView = new WebView(context);
        // Role 1 runs the macro task on the web view.
        new TaskRunner(1, new MacroTask(true, "cmd"), webView).run();
        drain();
        // With defaultValue "x" and command "cmd", the loaded URL is "cmdxcmd" in Base64 without
        // line breaks.
        assertEquals(Base64.encodeToString("cmdxcmd".getBytes(), Base64.NO_WRAP), Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void serviceFactoryHooksTheSdkMapAndExecutor() throws Exception {
        RenderingMapSource source = new RenderingMapSource();
        ValueHolder ctx = new ValueHolder("script");
        HashMap original = new HashMap();
        // A null value in the original map checks that such entries are carried over too.
        original.put("old", null);
        // Role 1 wraps the given map in a TrackingDtbMap that keeps the map's existing entries.
        TrackingDtbMap map = (TrackingDtbMap) new ServiceFactory(source, 1).invoke(new ArrayList(Arrays.asList(original)), ctx);
        DTBFetchManager manager = new DTBFetchManager();
        map.put("slot", manager);
        assertTrue(map.containsKey("old"));
        assertSame(manager, map.get("slot"));
        // Each put is reported to the source as an array holding the map, the context, and at
        // index 3 the key and value; index 2 is not checked here.
        Object[] call = source.calls.get(0);
        assertSame(map, call[0]);
        assertSame(ctx, call[1]);
        assertEquals(Arrays.asList("slot", manager), Arrays.asList((Object[]) call[3]));

        ThreadPoolExecutor sdkPool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        // Role 0 returns a wrapping executor: tasks given to it still run, and each one is
        // reported to the source.
        ThreadPoolExecutor hooked = (ThreadPoolExecutor) new ServiceFactory(source, 0).invoke(new ArrayList(Arrays.asList(sdkPool)), ctx);
        CountDownLatch ran = new CountDownLatch(1);
        Runnable task = ran::countDown;
        hooked.execute(task);
        // Waits at most five seconds for the task to run on the pool.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The second recorded call carries the runnable as the first entry of its argument array.
        assertSame(task, ((Object[]) source.calls.get(1)[3])[0]);
        // Both pools are shut down so their threads do not outlive the test.
        hooked.shutdown();
        sdkPool.shutdown();
    }
}
