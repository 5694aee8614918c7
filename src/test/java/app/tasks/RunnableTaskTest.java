/*
 * Runs RunnableTask across its kinds, each chosen by the integer last constructor argument, and
 * checks the effect on the target. The effects are releasing a session lease, flushing a writer,
 * posting lifecycle dispatch, finishing a location listener, scanning views for short visible
 * text, showing the soft keyboard and handing many targets to library calls. Kinds that post to
 * the main looper are asserted only after idling it. The view scan shares static state in
 * ViewRegistry and CrashGuard across runs. The billing test uses the static purchase manager and
 * the native-side log.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.RoomTrackingLiveData;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.android.billingclient.api.BillingClient;
import com.cocos.game.Logs;
import com.fennozo.iap.PurchaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import app.safety.CrashGuard;
import sessions.ReleasableState;
import viewtracking.ViewRegistry;
import viewtracking.ViewScanner;

@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {

    /**
     * Counts onCreate calls in a static field so a recreation can be detected.
     */
    public static class CountingActivity extends Activity {
        static int created;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            created++;
        }
    }

    /** A view whose text cannot be read: the scan must report it and stay off afterwards. */
    static class BrokenTextView extends TextView {
        BrokenTextView(Context context) {
            super(context);
        }

        @Override
        public CharSequence getText() {
            // Makes every read of this view's text fail, which the scanner must survive.
            throw new AssertionError("broken view");
        }
    }

    @Test
    public void sessionReleaseFlushDeferredPostAndLocationTimeout() throws Exception {
        AtomicInteger released = new AtomicInteger();
        ReleasableState open = new ReleasableState();
        SessionHolder holder = new SessionHolder(new SessionHolder.Lease(open, released::incrementAndGet));
        holder.pending = "timeout";
        // Kind 0 on an open lease cancels the state, releases the lease once and clears pending.
        new RunnableTask(holder, 0).run();
        assertEquals(1, released.get());
        assertTrue(open.cancelled);
        assertNull(holder.pending);

        ReleasableState done = new ReleasableState();
        done.completed = true;
        SessionHolder finished = new SessionHolder(new SessionHolder.Lease(done, released::incrementAndGet));
        finished.pending = "timeout";
        // A completed state is not released again, so the count stays 1, but pending is still
        // cleared.
        new RunnableTask(finished, 0).run();
        assertEquals(1, released.get());
        assertNull(finished.pending);

        StringWriter out = new StringWriter();
        java.io.BufferedWriter writer = new java.io.BufferedWriter(out);
        writer.write("queued", 0, 6);
        // Kind 1 flushes the buffered characters; until then the StringWriter stays empty.
        new RunnableTask(writer, 1).run();
        assertEquals("queued", out.toString());

        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // Kind 2 posts the pause and stop dispatch, so nothing is sent until the main looper
        // idles.
        new RunnableTask(new Holder(owner), 2).run();
        assertFalse(owner.pauseSent);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(owner.pauseSent);
        assertTrue(owner.stopSent);

        List<Location> delivered = new ArrayList<>();
        androidx.core.location.r_2 listener = new androidx.core.location.r_2(delivered::add, () -> { });
        // Kind 9 delivers one null location to the consumer and clears the listener's checked
        // field.
        new RunnableTask(listener, 9).run();
        assertNull(listener.f);
        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
    }

    @Test
    public void viewTextScanTracksShortTextsAndStopsAfterACrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText("Play now");
        TextView empty = new TextView(activity);
        TextView tooLong = new TextView(activity);
        // A 301-character text is too long to be registered.
        tooLong.setText(new String(new char[301]).replace('\0', 'x'));
        TextView hidden = new TextView(activity);
        hidden.setText("hidden");
        hidden.setVisibility(TextView.GONE);
        EditText input = new EditText(activity);
        input.setText("typed");
        root.addView(title);
        root.addView(empty);
        root.addView(tooLong);
        root.addView(hidden);
        root.addView(input);
        activity.setContentView(root);

        // Kind 3 registers only visible, non-empty, short texts from non-editable TextViews, keyed
        // by view.
        new RunnableTask(new ViewScanner(activity), 3).run();
        assertEquals("Play now", ViewRegistry.registeredViews.get(title));
        assertFalse(ViewRegistry.registeredViews.containsKey(empty));
        assertFalse(ViewRegistry.registeredViews.containsKey(tooLong));
        assertFalse(ViewRegistry.registeredViews.containsKey(hidden));
        assertFalse(ViewRegistry.registeredViews.containsKey(input));

        root.addView(new BrokenTextView(activity));
        // The broken view's getText throws, and the scanner is then marked as crashing in
        // CrashGuard.
        new RunnableTask(new ViewScanner(activity), 3).run();
        assertTrue(CrashGuard.isCrashing(ViewScanner.class));
        TextView later = new TextView(activity);
        later.setText("later");
        root.addView(later);
        // Once the scanner is marked, later scans register nothing new, even for a plain view.
        new RunnableTask(new ViewScanner(activity), 3).run();
        assertFalse(ViewRegistry.registeredViews.containsKey(later));
    }

    @Test
    public void softKeyboardShowsForTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        activity.setContentView(input);
        new RunnableTask(input, 10).run();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void libraryKindsHandTheirTargetToTheLibrary() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        androidx.activity.i_2 pending = new androidx.activity.i_2(runs::incrementAndGet);
        // Kind 4 runs the pending action only once across two runs.
        new RunnableTask(pending, 4).run();
        new RunnableTask(pending, 4).run();
        assertEquals(1, runs.get());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentDialog dialog = new ComponentDialog(activity);
        dialog.show();
        // Kind 5 dismisses the dialog.
        new RunnableTask(dialog, 5).run();
        assertFalse(dialog.isShowing());

        FullyDrawnReporter reporter = new FullyDrawnReporter(runs::incrementAndGet);
        // Two kind 6 runs raise the count by one in total, from 1 to 2.
        new RunnableTask(reporter, 6).run();
        new RunnableTask(reporter, 6).run();
        assertEquals(2, runs.get());

        Carousel carousel = new Carousel(activity);
        carousel.jumpToIndex(3);
        // Kind 7 leaves the carousel at the index it jumped to, 3.
        new RunnableTask(carousel, 7).run();
        assertEquals(3, carousel.mIndex);

        ActivityController<CountingActivity> controller = Robolectric.buildActivity(CountingActivity.class).setup();
        // The count is reset after setup, so a recreation shows as the move from 1 to 2.
        CountingActivity.created = 1;
        // Kind 8 recreates the activity, which only happens once the main looper idles.
        new RunnableTask(controller.get(), 8).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, CountingActivity.created);

        kotlin.jvm.functions.Function0<kotlin.Unit> action = () -> {
            runs.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        };
        // Kind 11 invokes the function, raising the count from 2 to 3.
        new RunnableTask(action, 11).run();
        assertEquals(3, runs.get());

        RoomTrackingLiveData liveData = new RoomTrackingLiveData((Callable<Object>) () -> "rows");
        // Kind 13 computes through the callable and stores the result as the live data value.
        new RunnableTask(liveData, 13).run();
        assertEquals("rows", liveData.value);

        j4.k0 job = new j4.k0();
        new RunnableTask(job, 14).run();
        assertTrue(job.cancelled);

        AppLovinFullscreenActivity adActivity = Robolectric.buildActivity(AppLovinFullscreenActivity.class).setup().get();
        // Kind 15 finishes the ad activity.
        new RunnableTask(adActivity, 15).run();
        assertTrue(adActivity.isFinishing());

        List<CommunicatorMessageImpl> received = new ArrayList<>();
        MessagingServiceImpl.subscribe("ad_events", received::add);
        CommunicatorMessageImpl message = new CommunicatorMessageImpl("ad_events", new Bundle());
        // Kind 16 publishes the message to the subscribers of its topic.
        new RunnableTask(message, 16).run();
        assertEquals(List.of(message), received);

        // Kinds 17 to 21 each invoke their wrapped action once, taking the count from 3 to 8.
        new RunnableTask(new MaxFullscreenAdImpl(runs::incrementAndGet), 17).run();
        new RunnableTask(new MaxFullscreenAdImpl.b_2(runs::incrementAndGet), 18).run();
        new RunnableTask(new com.applovin.impl.sdk.b_2(runs::incrementAndGet), 19).run();
        new RunnableTask(new com.applovin.impl.sdk.f_2(runs::incrementAndGet), 20).run();
        new RunnableTask(new com.applovin.impl.sdk.network.b_2(runs::incrementAndGet), 21).run();
        assertEquals(8, runs.get());

        MaxNativeAdView nativeAdView = new MaxNativeAdView(activity);
        nativeAdView.addView(new TextView(activity));
        // Kind 22 removes every child of the native ad view.
        new RunnableTask(nativeAdView, 22).run();
        assertEquals(0, nativeAdView.getChildCount());

        MaxAdPlacer placer = new MaxAdPlacer();
        placer.adPositions.add(4);
        // Kind 23 clears the recorded ad positions.
        new RunnableTask(placer, 23).run();
        assertTrue(placer.adPositions.isEmpty());

        // Kinds 26 and 28 and the two-long constructor each invoke their action once, taking the
        // count from 8 to 11.
        new RunnableTask(new com.facebook.g(runs::incrementAndGet), 26).run();
        new RunnableTask(new com.facebook.gamingservices.u_2(runs::incrementAndGet), 0L, 0L).run();
        new RunnableTask(new com.facebook.internal.x(runs::incrementAndGet), 28).run();
        assertEquals(11, runs.get());

        List<Object> results = new ArrayList<>();
        // Kind 29 passes the callable's result to the consumer.
        new RunnableTask(new com.facebook.internal.A_2(results::add, (Callable<Object>) () -> "token"), 29).run();
        assertEquals(List.of("token"), results);
    }
    @Test
    public void scheduledBillingTaskRefreshesOrReconnects() {
        // The purchase manager is static and is reached by reflection. A disconnect schedules work
        // that, after 5 seconds of looper time on a connected client, refreshes purchases.
        Logs.start();
        PurchaseManager purchases = ReflectionHelpers.getStaticField(PurchaseManager.class, "sPurchaseManager");
        purchases.onBillingServiceDisconnected();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("onPurchases(refreshed,0,)"), Logs.nativeSide());
        BillingClient client = ReflectionHelpers.getField(purchases, "mBillingClient");
        // With the connection ended, the same scheduled work reconnects and reports synced instead
        // of refreshed.
        client.endConnection();
        purchases.onBillingServiceDisconnected();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("onPurchases(synced,0,)", Logs.nativeSide().get(1));
    }
}
