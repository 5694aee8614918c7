/*
 * Runs TaskRunnable across its kinds, chosen by the integer last constructor argument. The kinds
 * are exercised against gRPC channel internals, an outlier-detection balancer, a socket transport,
 * a crash report queue, image and bitmap loading, a font request executor, lifecycle replay, ads
 * internals, web view scripts and game sharing. Kinds that post to the main looper or run on
 * another thread are followed by idling the looper before asserting. The sharing test points the
 * SDK's graph URL at a local HTTP server, and it clears the static context token in finally so
 * later tests start without it.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.concurrent.futures.ResolvableFuture;

import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import com.fennozo.social.facebook.FacebookGamingShare;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.internal.ads.zzeao;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.Futures;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import com.sun.net.httpserver.HttpServer;

import dialog.LinkShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import javax.net.SocketFactory;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Test
    public void channelSteps() {
        List<Object> heard = new ArrayList<>();
        io.grpc.Metadata metadata = new io.grpc.Metadata();
        y3.i_2 headers = new y3.i_2("content-type");
        // Kind 0 forwards headers and metadata to the listener, and kind 1 forwards the status, so
        // heard records them in call order.
        new TaskRunnable(new A3.V_2((h, m) -> { heard.add(h); heard.add(m); }), headers, metadata, 0).run();
        y3.H0_2 status = y3.H0_2.n.h("gone");
        new TaskRunnable(new A3.U_2((s, m) -> heard.add(s)), status, metadata, 1).run();
        assertEquals(List.of(headers, metadata, status), heard);

        // A state listener fires at once when the state already moved on, else on the next change.
        A3.q1_2 channel = new A3.q1_2(Runnable::run);
        List<String> fired = new ArrayList<>();
        // The channel starts IDLE, so the listener given IDLE waits, while the one given
        // CONNECTING fires at once.
        new TaskRunnable(channel, new com.google.firebase.firestore.remote.q_2(() -> fired.add("waiting")), y3.q_2.IDLE, 2).run();
        new TaskRunnable(channel, new com.google.firebase.firestore.remote.q_2(() -> fired.add("moved")), y3.q_2.CONNECTING, 2).run();
        assertEquals(List.of("moved"), fired);

        // Balancing-state updates: only the current helper's count; SHUTDOWN installs the picker alone.
        A3.i1 helper = new A3.i1(channel);
        channel.x = helper;
        y3.V_2 picker = new y3.V_2();
        // Kind 3 from the channel's current helper installs the picker in both places, records
        // READY, logs the transition and fires the waiting listener after the earlier one.
        new TaskRunnable(helper, picker, y3.q_2.READY, 3).run();
        assertSame(picker, channel.y);
        assertSame(picker, channel.E.picker);
        assertEquals(y3.q_2.READY, channel.r.a);
        assertEquals(List.of("moved", "waiting"), fired);
        assertTrue(ShadowLog.getLogsForTag("Channel").get(0).msg.startsWith("Entering READY state with picker: "));
        // A helper other than the channel's current one is ignored, and the picker stays.
        new TaskRunnable(new A3.i1(channel), new y3.V_2(), y3.q_2.IDLE, 3).run();
        assertSame(picker, channel.y);
        y3.V_2 last = new y3.V_2();
        // SHUTDOWN installs the new picker but leaves the recorded state at READY.
        new TaskRunnable(helper, last, y3.q_2.SHUTDOWN, 3).run();
        assertSame(last, channel.y);
        assertEquals(y3.q_2.READY, channel.r.a);

        y3.N0_2 context = new y3.N0_2();
        Runnable step = () -> fired.add("in context");
        // Kind 21 runs the step through the synchronization context, and toString names the step
        // followed by its context.
        TaskRunnable scheduled = new TaskRunnable(context, new y3.L0_2(step), step, 21);
        scheduled.run();
        assertEquals("in context", fired.get(2));
        assertEquals(step + "(scheduled in SynchronizationContext)", scheduled.toString());
    }

    @Test
    public void outlierDetectionEjectsAndReleases() {
        G3.q_2 config = new G3.q_2(100, 1000, null, 50);
        G3.n_2 trackers = new G3.n_2();
        G3.m_2 failing = new G3.m_2(config);
        failing.b.b.set(1);
        failing.b.c.set(9);
        G3.m_2 ejectedLongAgo = new G3.m_2(config);
        ejectedLongAgo.eject(0);
        G3.m_2 healthy = new G3.m_2(config);
        healthy.b.b.set(10);
        healthy.e = 2;
        trackers.a.put("10.0.0.1:443", failing);
        trackers.a.put("10.0.0.2:443", ejectedLongAgo);
        trackers.a.put("10.0.0.3:443", healthy);
        G3.w_2 balancer = new G3.w_2(() -> 1000L, trackers);

        // Kind 5 with the clock at 1000 stores 1000 on the balancer, ejects failing at time 1000
        // with its 9 carried over, restores ejectedLongAgo, and lowers healthy's e from 2 to 1.
        new TaskRunnable(balancer, config, new y3.h_2("OutlierDetection"), 5).run();

        assertEquals(1000L, balancer.l);
        assertTrue(failing.d());
        assertEquals(1000L, failing.d);
        assertEquals(9L, failing.c.c.get());
        assertFalse(ejectedLongAgo.d());
        assertFalse(healthy.d());
        assertEquals(1, healthy.e);
    }

    @Test
    public void transportConnects() throws Exception {
        // A loopback server on an ephemeral port with backlog 1 gives the transport a real peer to
        // connect to.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getLocalPort());
            B3.p_2 transport = new B3.p_2(address, "localhost:" + server.getLocalPort(), SocketFactory.getDefault(), null, null);
            B3.c_2 sink = new B3.c_2();
            // Kind 4 connects and hands the socket to both sink and transport, records the peer
            // address in the transport attributes and starts a reader. The zero-count latch lets
            // it proceed without waiting.
            new TaskRunnable(transport, new CountDownLatch(0), sink, 4).run();
            // Accepting and closing only drains the pending connection; the socket checks below
            // use the client side.
            server.accept().close();
            assertTrue(sink.socket.isConnected());
            assertSame(sink.socket, transport.socket);
            assertEquals(sink.socket.getRemoteSocketAddress(), transport.u.get(y3.D_2.a));
            assertEquals(y3.B0_2.NONE, transport.u.get(A3.E2_2.a));
            assertNotNull(transport.t.reader.source);
            assertNull(transport.closeStatus);

            // An anonymous SocketAddress subclass cannot be handled as a proxy address. The
            // transport closes with an Unsupported SocketAddress status and gets no socket,
            // although t is still set.
            SocketAddress unsupported = new SocketAddress() { };
            B3.p_2 proxied = new B3.p_2(address, "localhost:1", SocketFactory.getDefault(), null,
                    new B3.p_2.Proxy(unsupported, address, null, null));
            new TaskRunnable(proxied, new CountDownLatch(0), new B3.c_2(), 4).run();
            assertTrue(proxied.closeStatus.description.startsWith("Unsupported SocketAddress implementation"));
            assertNotNull(proxied.t);
            assertNull(proxied.socket);
        }
    }

    @Test
    public void crashReportQueueSendsAndBacksOff() {
        List<CrashlyticsReportWithSessionId> sent = new ArrayList<>();
        Y1.b_2 queue = new Y1.b_2(60000.0, 2.0, sent::add);
        queue.i.droppedOnDemandExceptions.set(4);
        CrashlyticsReportWithSessionId report = new CrashlyticsReportWithSessionId("{}", "session-1");
        TaskCompletionSource<CrashlyticsReportWithSessionId> tcs = new TaskCompletionSource<>();

        // Kind 7 sends the report, completes the source with it, resets the dropped count from 4
        // to 0 and logs a zero delay.
        new TaskRunnable(queue, report, tcs, 7).run();

        assertEquals(List.of(report), sent);
        assertSame(report, tcs.getTask().getResult());
        assertEquals(0, queue.i.droppedOnDemandExceptions.get());
        assertEquals("Delay for: 0.00 s for report: session-1", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    }

    @Test
    public void iconAndBitmapLoading() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        TextView title = new TextView(activity);
        title.setText("Open in app");
        ImageView icon = new ImageView(activity);
        androidx.browser.browseractions.a item = new androidx.browser.browseractions.a(icon, title);
        // Kind 8 shows the bitmap and makes the icon visible when the item's title matches the
        // given text.
        new TaskRunnable(Futures.immediateFuture(bitmap), "Open in app", item, 8).run();
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertSame(bitmap, ((BitmapDrawable) icon.getDrawable()).getBitmap());
        // A failed future hides the icon as INVISIBLE, not GONE, and leaves a drawable with no
        // bitmap.
        new TaskRunnable(Futures.immediateFailedFuture(new RuntimeException()), "Open in app", item, 8).run();
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
        // With a text that does not match the title, the result is ignored and the icon stays
        // hidden.
        new TaskRunnable(Futures.immediateFuture(bitmap), "Replaced item", item, 8).run();
        assertEquals(View.INVISIBLE, icon.getVisibility());

        File png = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentResolver resolver = activity.getContentResolver();
        ResolvableFuture<Bitmap> decoded = ResolvableFuture.create();
        // Kind 9 decodes the file URI through the content resolver and resolves the future with
        // the bitmap.
        new TaskRunnable(decoded, resolver, Uri.fromFile(png), 9).run();
        assertNotNull(decoded.get());
        ResolvableFuture<Bitmap> missing = ResolvableFuture.create();
        // For a missing file, the future fails with an IOException as its cause.
        new TaskRunnable(missing, resolver, Uri.fromFile(new File(png.getPath() + ".gone")), 9).run();
        try {
            missing.get();
            throw new AssertionError("expected the missing file to fail the future");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof java.io.IOException);
        }

        // Kind 17 waits for the main thread's hand-over, so it runs on another thread.
        ImageManager manager = new ImageManager();
        Uri uri = Uri.fromFile(png);
        Thread loader = new Thread(new TaskRunnable(manager, uri,
                ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY), 17));
        loader.start();
        // Alternates idling the main looper with 10 ms joins until the loader thread ends, so the
        // main-thread step it waits on can run.
        while (loader.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            loader.join(10);
        }
        assertNotNull(manager.loaded.get(uri));
    }

    @Test
    public void requestExecutorAlwaysReplies() {
        List<Object> replies = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        // Built by assigning fields directly; the callable's result is posted to the target
        // handler.
        TaskRunnable request = new TaskRunnable();
        request.first = new androidx.core.provider.i_2(() -> "typeface");
        request.second = (androidx.core.provider.j_2) replies::add;
        request.target = main;
        request.run();
        // A failing callable still posts a reply, which is null.
        new TaskRunnable(main, new androidx.core.provider.i_2(() -> { throw new IllegalStateException("no font"); }),
                (androidx.core.provider.j_2) replies::add, 10).run();
        // Both replies arrive only once the main looper runs, in the order the requests were made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("typeface", null), replies);
    }

    @Test
    public void lifecycleReplayUpToTheFragmentsStage() {
        List<String> calls = new ArrayList<>();
        LifecycleCallback callback = new LifecycleCallback() {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                calls.add("create " + savedInstanceState.getString("id"));
            }

            @Override
            public void onResume() {
                calls.add("resume");
            }

            @Override
            public void onStop() {
                calls.add("stop");
            }

            @Override
            public void onDestroy() {
                calls.add("destroy");
            }
        };
        Bundle saved = new Bundle();
        Bundle own = new Bundle();
        own.putString("id", "42");
        saved.putBundle("helper", own);
        // With 4 passed first, registering the callback under helper replays onCreate with the
        // nested bundle stored under that key, then onResume and onStop; onDestroy is not called.
        new TaskRunnable(new P_2(4, saved), callback, "helper").run();
        assertEquals(List.of("create 42", "resume", "stop"), calls);
    }

    @Test
    public void adsInternalsReceiveTheirArguments() {
        Map<String, Map<String, String>> events = new HashMap<>();
        // Kind 12 reports the map under the event name.
        new TaskRunnable(Map.of("x", "1"), new zzz(events::put), "onAdClick", 12).run();
        assertEquals(Map.of("x", "1"), events.get("onAdClick"));

        Bundle extras = new Bundle();
        extras.putString("query", "q1");
        List<Bundle> signals = new ArrayList<>();
        // Kind 13 passes the extras bundle to the signal consumer.
        new TaskRunnable((com.google.android.gms.ads.nonagon.signalgeneration.i_2) signals::add,
                new TaggingLibraryJsInterface(new Bundle()), extras, 13).run();
        assertEquals("q1", signals.get(0).getString("query"));

        zzj cache = new zzj();
        HashMap<String, Object> signal = new HashMap<>();
        // Kind 14 stores the signal map under the pair's first value, the request id.
        new TaskRunnable(Pair.create("request-1", signal), cache, "request", 14).run();
        assertSame(signal, cache.signals.get("request-1"));

        zzeao reporter = new zzeao();
        @SuppressWarnings("unchecked")
        Pair<String, String>[] ping = new Pair[] { Pair.create("sig", "7") };
        // Kind 15 records one ping whose map holds the action plus each pair as a key and value.
        new TaskRunnable(ping, reporter, "sgf", 15).run();
        assertEquals(Map.of("action", "sgf", "sig", "7"), reporter.pings.get(0));
    }

    @Test
    public void webViewScripts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        // Kind 6 evaluates the script as JavaScript, and kind 18 loads it as a javascript: URL.
        new TaskRunnable(null, webView, "window.ready()", 6).run();
        assertEquals("window.ready()", shadowOf(webView).getLastEvaluatedJavascript());
        new TaskRunnable(null, webView, "window.close()", 18).run();
        assertEquals("javascript:window.close()", shadowOf(webView).getLastLoadedUrl());
    }
    @Test
    public void facebookCustomUpdateAndLinkShare() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // With no image file, the custom update fails and the failure is reported to the native
        // side as CLIENT_UNSUPPORTED_OPERATION.
        FacebookGamingShare.customUpdate("/tmp/none.png", "Beat my score", "{}");
        assertTrue(Logs.nativeSide().contains("FacebookGamingShare.onCustomUpdateFailed(CLIENT_UNSUPPORTED_OPERATION)"));

        File png = File.createTempFile("update", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> queries = new ArrayList<>();
        // The local graph server answers the first request with success and every later one with a
        // 400 error carrying no context.
        HttpServer graph = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        graph.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            byte[] body = (queries.size() == 1 ? "{\"success\":true}" : "{\"error\":{\"message\":\"no context\"}}").getBytes();
            exchange.sendResponseHeaders(queries.size() == 1 ? 200 : 400, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        graph.start();
        try {
            // Requests go to the local server, and a static context token is set so the update
            // includes context_token_id.
            com.facebook.FacebookSdk.graphUrl = "http://127.0.0.1:" + graph.getAddress().getPort();
            com.facebook.gamingservices.r_2.b = new com.facebook.gamingservices.r_2("context-7");
            // The first update sends the image as a base64 PNG data URI and the JSON data in the
            // query.
            FacebookGamingShare.customUpdate(png.getPath(), "Beat my score", "{\"level\":3}");
            awaitNative("FacebookGamingShare.onShareComplete(true)");
            assertTrue(queries.get(0).matches("/me/custom_update\\?.*context_token_id=context-7.*"));
            assertTrue(queries.get(0).contains("image=data:image/png;base64,") && queries.get(0).contains("data={\"level\":3}"));
            // The second update, with null data, gets the error response and reports its message
            // to the native side.
            FacebookGamingShare.customUpdate(png.getPath(), "Beat my score", null);
            awaitNative("FacebookGamingShare.onCustomUpdateFailed(no context)");
        } finally {
            graph.stop(0);
            com.facebook.gamingservices.r_2.b = null;
        }

        // The link share registers its callback on the dialog handed, then shows the content.
        new TaskRunnable(new LinkShareDialog(activity), "https://example.com/game", "Play with me", 20).run();
        // The dialog starts an activity for result that carries the link as data and the text as
        // EXTRA_TEXT.
        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Uri.parse("https://example.com/game"), shown.getData());
        assertEquals("Play with me", shown.getStringExtra(Intent.EXTRA_TEXT));
        // Delivering RESULT_OK to the registered callback reports the share as complete on the
        // native side.
        shadowOf(activity).receiveResult(shown, Activity.RESULT_OK, new Intent());
        assertTrue(Logs.nativeSide().contains("FacebookShare.onShareComplete(true)"));
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each time
     * so posted callbacks run. The final assert fails if the line never appeared.
     */
    private static void awaitNative(String line) throws InterruptedException {
        for (int i = 0; i < 500 && !Logs.nativeSide().contains(line); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Logs.nativeSide().contains(line));
    }
}
