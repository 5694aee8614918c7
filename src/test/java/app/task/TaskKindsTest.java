/*
 * Drives DispatchTask and CallbackTask through many kinds, each chosen by the integer last
 * constructor argument. Each case checks that the kind forwards its middle arguments to the
 * matching target: stream observers, a GNSS callback, an init listener, activity results, futures,
 * a profile writer, ad positions and socket events. The CallbackTask kinds complete task payloads,
 * record a worker's finished result, finish a login request from a result bundle and report an
 * emoji font load failure. Every task runs synchronously on the test thread, so the assertions
 * follow run() directly.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.GnssMeasurementsEvent;
import android.os.Bundle;
import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import app.ads.bridge.TaggedAdapter;
import app.stream.StreamDispatcher;
import com.cocos.lib.websocket.CocosWebSocket;
import com.facebook.bolts.Task;
import com.facebook.login.b_2;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.X0_2;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;
import com.unity3d.ads.InitializationListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskKindsTest {
    @Test
    public void dispatchTaskForwardsEachKind() throws Exception {
        List<String> events = new ArrayList<>();
        StreamDispatcher stream = new StreamDispatcher(new com.google.firebase.firestore.remote.d_2() {
            @Override
            public void onFirst(MessageLite message) {
                events.add("first");
            }

            @Override
            public void onNext(MessageLite message) {
                events.add("next");
            }
        });
        // Kind 10 delivers to onFirst when the second argument is 1, and to onNext when it is 0.
        new DispatchTask(stream, 1, Empty.getDefaultInstance(), 10).run();
        new DispatchTask(stream, 0, Empty.getDefaultInstance(), 10).run();

        // A direct executor keeps the GNSS callback on the test thread.
        Executor executor = Runnable::run;
        androidx.core.location.t_2 gnss = new androidx.core.location.t_2(new GnssMeasurementsEvent.Callback() {
            @Override
            public void onStatusChanged(int status) {
                events.add("gnss " + status);
            }
        }, executor);
        // Kind 4 forwards status 2 to the callback; the run with 3 adds no event, as the expected
        // list shows.
        new DispatchTask(gnss, 2, executor, 4).run();
        new DispatchTask(gnss, 3, (Executor) Runnable::run, 4).run();

        // Kind 11 with code 3 reports an initialization failure and passes the string as its
        // message.
        new DispatchTask(new InitializationListener() {
            @Override
            public void onInitializationComplete() {
                events.add("unity ok");
            }

            @Override
            public void onInitializationFailed(int error, String message) {
                events.add("unity " + error + " " + message);
            }
        }, 3, "no network", 11).run();
        assertEquals(List.of("first", "next", "gnss 2", "unity 3 no network"), events);

        ComponentActivity$activityResultRegistry$1 registry = new ComponentActivity$activityResultRegistry$1();
        // Kind 1 stores the synchronous result under request code 7.
        new DispatchTask(registry, 7, new ActivityResultContract.SynchronousResult<>("granted"), 1).run();
        assertEquals("granted", registry.results.get(7));

        SettableFuture<Object> out = SettableFuture.create();
        // Kind 9 passes the value of the input future to the settable future in the output list.
        new DispatchTask(new X0_2(List.of(Futures.immediateFuture("b"))), 0, ImmutableList.of(out), 9).run();
        assertEquals("b", out.get());

        androidx.profileinstaller.DeviceProfileWriter writer = new androidx.profileinstaller.DeviceProfileWriter();
        // Kind 6 stores the value under key 3.
        new DispatchTask(writer, 3, "written", 6).run();
        assertEquals("written", writer.results.get(3));
        com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer placer = new com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer();
        // Kind 7 sets the placer's ad positions to the given list.
        new DispatchTask(placer, 0, List.of(2, 5), 7).run();
        assertEquals(List.of(2, 5), placer.adPositions);
        com.google.common.util.concurrent.V_2 aggregate = new com.google.common.util.concurrent.V_2(2);
        // Kind 8 stores the future's value at index 1 of a two-slot aggregate.
        new DispatchTask(aggregate, 1, Futures.immediateFuture("second"), 8).run();
        assertEquals("second", aggregate.values[1]);

        CocosWebSocket socket = new CocosWebSocket();
        // Kind 12 takes the data first and the event code second, and records both on the socket.
        new DispatchTask(socket, "hello", 2, 12).run();
        assertEquals(2, socket.lastEvent);
        assertEquals("hello", socket.lastData);
    }

    @Test
    public void callbackTaskCompletesTaskSourcesAndLogins() {
        TaggedAdapter direct = new TaggedAdapter(17);
        // Kind 28 runs the continuation and completes the payload task with its return value.
        new CallbackTask(direct, (com.facebook.bolts.c_2) task -> "done", new Task(), 28).run();
        assertEquals("done", ((Task) direct.payload).e);

        TaggedAdapter failed = new TaggedAdapter(17);
        IllegalStateException boom = new IllegalStateException("boom");
        // When the continuation throws, the payload task is completed with that same exception
        // instance.
        new CallbackTask(failed, (com.facebook.bolts.c_2) task -> { throw boom; }, new Task(), 28).run();
        assertSame(boom, ((Task) failed.payload).f);

        TaggedAdapter chained = new TaggedAdapter(17);
        Task inner = new Task();
        // Kind 27 chains on the task the continuation returns: the payload stays incomplete until
        // the inner task is given a value, and then it carries that value.
        new CallbackTask(chained, new com.facebook.bolts.d_2(null, 0) {
            @Override
            public Object a(Task task) {
                return inner;
            }
        }, new Task(), 27).run();
        assertTrue(!((Task) chained.payload).c);
        inner.f("later");
        assertEquals("later", ((Task) chained.payload).e);

        androidx.work.impl.Processor processor = new androidx.work.impl.Processor();
        androidx.work.impl.WorkerWrapper worker = new androidx.work.impl.WorkerWrapper();
        // Kind 6 records the future's value as the worker's finished result.
        new CallbackTask(processor, Futures.immediateFuture(true), worker, 6).run();
        assertEquals(true, processor.finished.get(worker));

        b_2 login = new b_2();
        com.facebook.login.o_2 request = new com.facebook.login.o_2(0, java.util.Set.of("email"), "rerequest", "app", "auth", 0, null, null, null, 0, null, null);
        Bundle values = new Bundle();
        // Kind 40 passes the bundle through as the result when it has no error_message.
        new CallbackTask(login, request, values, 40).run();
        assertSame(values, login.values);
        values.putString("error_message", "denied");
        // After error_message is added to the same bundle, the values are cleared and the message
        // becomes the error. Both runs count as completions.
        new CallbackTask(login, request, values, 40).run();
        assertNull(login.values);
        assertEquals("denied", login.error.getMessage());
        assertEquals(2, login.completions);
    }

    @Test
    public void emojiFontLoadWithoutAProviderFailsAndStopsTheExecutor() {
        List<Throwable> failures = new ArrayList<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Kind 5 has no font provider available, so it reports failure to the callback and shuts
        // the executor down.
        new CallbackTask(new androidx.emoji2.text.j_2(RuntimeEnvironment.getApplication()), new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
            }

            @Override
            public void onFailed(Throwable throwable) {
                failures.add(throwable);
            }
        }, executor, 5).run();
        assertEquals("EmojiCompat font provider not available on this device.", failures.get(0).getMessage());
        assertTrue(executor.isShutdown());
    }
}
