/*
 * Drives the ad bridge's pipeline end to end under Robolectric against a loopback HTTP server that
 * records every request as "METHOD path body" and answers with the current status and answer
 * fields. startServer clears the shared singletons so each test builds a fresh RemoteConfig
 * through initConfig, pointed at that server. Each test then triggers one stage (config load,
 * signed fetch, event storage and upload, app start, adapter discovery) and polls with await,
 * which idles the main looper between sleeps so handler-posted steps and background HTTP calls
 * both advance. Tests set status or answer before triggering a request, because the handler reads
 * them per request.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgePipelineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list because the server's handler threads append while the test thread reads
     * and polls it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String base;
    /**
     * Read by the handler at request time, so a test must change these before the request goes
     * out; the defaults answer 200 with an empty JSON object.
     */
    private int status = 200;
    private String answer = "{}";

    @Before
    public void startServer() throws Exception {
        // Nulling these statics makes the next getInstance build new objects, so a config loaded
        // or modules set by an earlier test do not carry over.
        AdConfigProvider.instance = null;
        LoadState.processModules = null;
        ActivityHolder.instance = null; // earlier tests' trackers stay in the shared one
        // Port 0 lets the system choose a free port; the chosen one is read back into base once
        // the server has started.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is read before replying so it can be recorded; an empty body still
            // leaves the trailing space after the path, as in "GET /schemev1 ".
            in.transferTo(body);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body.toString(StandardCharsets.UTF_8));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length is the exact byte count, e.g. 2 for "{}", so the client reads a
            // fixed-length body.
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls at most 200 times at 25 ms, about five seconds, idling the main looper each round; the
     * final assertTrue fails the test when the condition never became true.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Lets what is queued run, where nothing shows when it is done.
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The config's address is base plus "config", so its load shows up as a request to /config,
     * and listener callbacks are forwarded to the given state holder.
     */
    private RemoteConfig initConfig(AdStateHolder state, boolean debug) {
        RemoteConfig config = AdConfigProvider.getInstance();
        config.init(context, new NetworkMonitor(context), new ServerAddress(base + "config"), new TalneTixListenerForwarder(new ConfigOwner(state)), debug);
        return config;
    }

    // D2: the config request goes to the configured address; its answer is kept, applied, and the checks waiting for it run.
    @Test
    public void remoteConfigLoadsAppliesAndRunsWaitingChecks() throws Exception {
        answer = "{\"enabled\":true}";
        RemoteConfig config = initConfig(new AdStateHolder(), false);
        List<String> ran = new ArrayList<>();
        // Queued before the load so the test can see that a successful load runs the checks
        // already waiting.
        config.pendingRequests.add((CheckTask) () -> ran.add("check"));
        AdConfig settings = new AdConfig();
        settings.appKey = "app-key";

        // Starting disconnected parks the load in the monitor's pending tasks instead of sending
        // it; the empty request list then proves nothing went out early.
        config.networkMonitor.store.connected = false;
        config.load(context, settings, false);
        await(() -> !config.networkMonitor.store.pendingTasks.isEmpty());
        assertTrue(requests.isEmpty());
        // Going online releases the parked load, which then posts the settings to /config.
        config.networkMonitor.store.setConnected(true);
        await(() -> config.loaded);

        assertTrue(requests.get(0).startsWith("POST /config {"));
        assertTrue(config.settings.optBoolean("enabled"));
        assertEquals(Collections.singletonList("check"), ran);
        // A first answer of 200 leaves the retry counter at zero.
        assertEquals(0, config.retryCount);

        // After release and an idle, the handler is dropped and the waiting checks are cleared.
        config.release();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(config.handler);
        assertTrue(config.pendingRequests.isEmpty());
    }

    // D2 + D1 kind 8: a config that never loads tells every waiting init listener of the timeout, once.
    @Test
    public void configTimeoutFansOutToInitListeners() throws Exception {
        // Every config request now fails, so the load can only end by timing out.
        status = 500;
        AdStateHolder state = new AdStateHolder();
        List<String> failures = new ArrayList<>();
        state.listeners.add(new ISAdQualityInitListener() {
            @Override
            public void talneTixSdkInitSuccess() {
            }

            @Override
            public void talneTixSdkInitFailed(ISAdQualityInitError error, String message) {
                failures.add(error.name());
            }
        });
        RemoteConfig config = initConfig(state, false);

        config.load(context, new AdConfig(), true);
        // Waits for the first failure to count one retry, then advances the looper clock by
        // RETRY_DELAY_MS so the timeout posted with that delay fires.
        await(() -> config.retryCount == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(config.RETRY_DELAY_MS));

        // A single entry shows each listener heard the timeout once, and the emptied list shows
        // listeners are dropped after being told.
        assertEquals(Collections.singletonList("CONFIG_LOAD_TIMEOUT"), failures);
        assertTrue(state.listeners.isEmpty());
        assertFalse(config.loaded);
    }

    // D3: a signed request waits for the config, then goes out to the session's address under its signature.
    @Test
    public void signedFetchWaitsForConfigThenRequestsSignedPath() throws Exception {
        RemoteConfig config = initConfig(new AdStateHolder(), false);
        RequestDispatcher dispatcher = new RequestDispatcher(context, config.networkMonitor, base);
        // Lets the work the dispatcher's constructor posted run before the fetch is asked for.
        shadowOf(Looper.getMainLooper()).idle();

        // With no config loaded there is no cached response: the fetch is recorded as one waiting
        // task and nothing is sent.
        assertNull(dispatcher.getCachedResponse(new KeyedSigner("scheme", "v1"), response -> { }));
        assertEquals(1, dispatcher.taskRelation.size());
        assertTrue(requests.isEmpty());

        // Running the kind 2 task on the config releases the waiting fetch, which requests the
        // signer's two parts joined, "scheme" plus "v1", and leaves no waiting task.
        new AdLifecycleTask(config, 2).run();
        await(() -> requests.size() == 1);
        assertEquals("GET /schemev1 ", requests.get(0));
        assertTrue(dispatcher.taskRelation.isEmpty());
    }

    // D4: a tracked event is stored for upload; the upload posts the stored events to the configured endpoint.
    @Test
    public void trackedEventIsStoredAndUploadDeletesSent() throws Exception {
        RemoteConfig config = initConfig(new AdStateHolder(), true);
        AdConfig settings = new AdConfig();
        settings.endpoint = base + "events";
        EventUploader dispatcher = new EventUploader(context, settings, new ServerAddress(base), false, "app-key", new app.ads.core.ValueHolder(null));
        EventDispatcher events = new EventDispatcher(MainThreadPoster.handler, dispatcher);
        // The event table is reached through the session store's payload; its count for appId is
        // taken as a baseline, and each stored event must raise it by one.
        ValueTable table = (ValueTable) ((com.google.android.gms.auth.a) dispatcher.store.configStore.payload).c;
        int before = table.execute(dispatcher.store.appId);

        List<String> asked = new ArrayList<>();
        // The provider records each event name and returns null, adding no extras, so the test can
        // check providers are asked once per event.
        events.listeners.add((EventExtrasProvider) (name, json) -> { asked.add(name); return null; });
        events.track("click", "banner", "unit-1", null, new JSONObject().put("x", 1), false);
        await(() -> table.execute(dispatcher.store.appId) == before + 1);
        assertEquals(1, asked.size());
        // DispatchTask's default kind sends a named event the same way, after asking the providers.
        new DispatchTask(events, "impression", new JSONObject(), -1).run();
        await(() -> table.execute(dispatcher.store.appId) == before + 2);
        assertEquals("impression", asked.get(1));

        JSONObject stored = new JSONObject().put(EventKeys.ID_KEY, "event-1");
        // Kind 20 stores the payload under appId joined with its id, so the count for appId plus
        // "event-1" is exactly 1.
        new DispatchTask(dispatcher.store, new EventPayload(stored), null, 20).run();
        assertTrue(table.execute(dispatcher.store.appId + "event-1") == 1);
        // Processing a queue holding that event uploads it; the body is a JSON array whose first
        // element carries the id.
        new QueueProcessor(dispatcher).processQueue(new ArrayList<>(Collections.singletonList(new EventPayload(stored))));
        await(() -> !requests.isEmpty());

        String upload = requests.get(0);
        assertTrue(upload.startsWith("POST /events "));
        assertEquals("event-1", new JSONArray(upload.substring("POST /events ".length())).getJSONObject(0).getString(EventKeys.ID_KEY));

        // A load whose events all fall under a config check sends nothing, and the next load may start.
        config.settings.put("", new JSONObject().put("unit", new JSONObject()).toString());
        // Set true first so the following assertion proves processQueue clears the flag even when
        // it sends nothing.
        dispatcher.requestInFlight = true;
        new QueueProcessor(dispatcher).processQueue(new ArrayList<>(Collections.singletonList(new EventPayload(new JSONObject().put("", "unit")))));
        assertFalse(dispatcher.requestInFlight);
        dispatcher.stop();
    }

    // D2, D4, D9 from the start: with the address set, the app asks for its config, and a resumed activity is tracked and stored.
    @Test
    public void appStartLoadsConfigAndStoresResumedActivity() throws Exception {
        // The app reads its server address from this property; it is cleared in finally so later
        // tests start without it.
        System.setProperty("ads.bridge.address", base);
        try {
            org.robolectric.android.controller.ActivityController app = Robolectric.buildActivity(com.cocos.game.AppActivity.class).setup();
            // App start sends one request to the address itself, here the root path, and the
            // config counts as loaded once answered.
            await(() -> requests.size() == 1 && AdConfigProvider.getInstance().loaded);
            assertTrue(requests.get(0).startsWith("POST / {"));
            // The ad checks asked for while the adapters loaded (DispatchTask 7) waited for the config's load.
            assertTrue(AdConfigProvider.getInstance().pendingRequests.stream().anyMatch(ConfigCallback.class::isInstance));
            SessionStore events = AdStateHolder.getInstance().segmentReporter.dispatcher.store;
            ValueTable table = (ValueTable) ((com.google.android.gms.auth.a) events.configStore.payload).c;
            // The app listens for the bridge's events (D13): the resumed activity's event reaches it too.
            List<String> heard = new ArrayList<>();
            // Nulling the instance makes getInstance create a registry for this app, since one
            // left by an earlier test may already be unregistered.
            AdEventRegistry.instance = null; // this app's own registry: an earlier test's may be shut down
            AdEventRegistry.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    heard.add(intent.getStringExtra(Constants.EXTRA_PAYLOAD));
                }
            }, new IntentFilter(Constants.EVENT_ACTION));
            // Pausing then resuming the activity is what makes the bridge track and store an event
            // naming it.
            app.pause().resume();
            // Scans up to 9 stored keys under appId and decrypts each, looking for the activity's
            // class name.
            await(() -> table.keys(events.appId, 9).stream().anyMatch(key -> events.configStore.readDecryptedValue(key).contains("com.cocos.game.AppActivity")));
            await(() -> heard.stream().anyMatch(event -> event.contains("com.cocos.game.AppActivity")));

            // The activity made again (a turn of the device) starts again: the first start's request holder decides, so the
            // config is asked for once and the next resume reaches the receiver once.
            app.recreate();
            // About one second of idling, since nothing signals when the recreated activity has
            // finished its start.
            settle(40);
            // Cleared so only events from the resume after recreation are counted.
            heard.clear();
            app.pause().resume();
            await(() -> !heard.isEmpty());
            // Gives any duplicate delivery time to arrive before asserting exactly one was heard.
            settle(10);
            assertEquals(1, heard.size());
            // Still one request overall: recreation did not ask for the config again.
            assertEquals(1, requests.size());
        } finally {
            System.clearProperty("ads.bridge.address");
        }
    }

    // D10 kinds 9 and 7: the adapters whose SDK is present reach the ad network holder, after what follows init has run.
    @Test
    public void availableAdaptersReachTheHolder() throws Exception {
        initConfig(new AdStateHolder(), false);
        AdRequestHolder holder = new AdRequestHolder();
        TrackedEntries entries = new TrackedEntries();
        entries.entries.put("unit", new TrackedEntry("unit"));
        // Runs kind 9 with an event sink of kind 7 over the tracked entries, then idles so the
        // posted follow-up steps run.
        new DispatchTask(holder, new talnetix.EventSink(entries, 7), context, 9).run();
        shadowOf(Looper.getMainLooper()).idle();

        // The follow-up step empties the tracked entries, showing it ran.
        assertTrue(entries.entries.isEmpty());
        // The holder gets a key for every registered adapter directory, in the same order, and
        // each listed adapter's SDK class is available.
        assertEquals(new ArrayList(AdapterRegistry.directoryRegistered.keySet()), new ArrayList(holder.adapters.keySet()));
        for (Object list : holder.adapters.values()) {
            for (Object adapter : (List) list) {
                assertTrue(AdapterRegistry.isClassAvailable((AdapterBase) adapter));
            }
        }
    }
}
