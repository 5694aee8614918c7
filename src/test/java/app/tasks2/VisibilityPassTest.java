/*
 * Tests TaskRunner actions chosen by an int kind. The tests show these mappings: kind 0 runs a
 * visibility pass over AdSessionRegistry through VisibilityWalker, and kind 6 runs one over
 * SessionRegistry through VisibilityScanner. Kinds 1 and 7 start their repeating timers, and kinds
 * 2 to 4 are engine actions. Each pass labels started sessions with a notVisibleReason and
 * publishes a JSON tree for the visible one. Pass A also refreshes the device lock state. The
 * registries, loggers, handlers and lock monitor are static singletons, so tearDown empties them
 * and later tests start clean.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosEditBoxActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;

import adregistry.AdSession;
import adregistry.AdSessionRegistry;
import adregistry.DeviceLockMonitor;
import adregistry.FriendlyObstruction;
import registry.SessionRegistry;
import scan.VisibilityScanner;

@RunWith(RobolectricTestRunner.class)
public class VisibilityPassTest {
    private Activity activity;
    private View visibleAd;
    private View hiddenAd;
    private View closeButton;

    @Before
    public void setUp() {
        // Both ads are 300x250 and overlap at the top-left of the FrameLayout, with the 40x40
        // close button drawn above them.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        visibleAd = new View(activity);
        hiddenAd = new View(activity);
        closeButton = new View(activity);
        root.addView(visibleAd, 300, 250);
        root.addView(hiddenAd, 300, 250);
        root.addView(closeButton, 40, 40);
        activity.setContentView(root);
        // Driving the activity to visible and idling the looper lays out and attaches the views
        // before any pass reads them.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        AdSessionRegistry.instance.sessions.clear();
        SessionRegistry.instance.sessions.clear();
        VisibilityWalker.instance.timeLoggers.clear();
        VisibilityScanner.instance.timeLoggers.clear();
        // Null handlers leave the timers with nothing to post on. Only the timer test installs
        // real ones.
        VisibilityWalker.handler = null;
        VisibilityScanner.handler = null;
        DeviceLockMonitor.instance.contextRef = new WeakReference<>(null);
    }

    private static AdSession started(String id, View view) {
        AdSession session = new AdSession(id, view);
        // Only started sessions are classified. The "idle" session below is never started, so its
        // state stays null.
        session.started = true;
        return session;
    }

    private static String reason(AdSession session) throws Exception {
        // The reason is read from the first childViews entry of the session's state JSON.
        return session.state.getJSONArray("childViews").getJSONObject(0).getString("notVisibleReason");
    }

    @Test
    public void passAClassifiesPublishesAndRefreshesLockState() throws Exception {
        hiddenAd.setVisibility(View.INVISIBLE);
        AdSession visible = started("visible", visibleAd);
        visible.obstructionRegistry.items.add(new FriendlyObstruction(closeButton));
        AdSession hidden = started("hidden", hiddenAd);
        // This view is never added to the window, so the pass labels its session notAttached.
        View offscreen = new View(activity);
        AdSession detached = started("detached", offscreen);
        AdSession noView = started("noView", null);
        AdSession idle = new AdSession("idle", visibleAd);
        AdSessionRegistry.instance.sessions.add(visible);
        AdSessionRegistry.instance.sessions.add(hidden);
        AdSessionRegistry.instance.sessions.add(detached);
        AdSessionRegistry.instance.sessions.add(noView);
        AdSessionRegistry.instance.sessions.add(idle);
        int[] walked = {0};
        // The logger keeps the view count of the last pass, which must be positive once the pass
        // walks the hierarchy.
        VisibilityWalker.instance.timeLoggers.add((views, millis) -> walked[0] = views);
        DeviceLockMonitor.instance.contextRef = new WeakReference<>(activity);
        // The pass reads the lock state through the context put in contextRef just above.
        shadowOf((KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceLocked(true);

        new TaskRunner(0).run();

        assertEquals("viewInvisible", reason(hidden));
        assertEquals("notAttached", reason(detached));
        assertEquals("noAdView", reason(noView));
        assertNull(idle.state);
        JSONObject tree = visible.state;
        // assertSame shows the published tree is the same object stored on the session, not a
        // copy.
        assertSame(tree, VisibilityWalker.instance.publishers.first);
        String text = tree.toString();
        assertTrue(text.contains("\"adSessionId\":\"visible\""));
        assertTrue(text.contains("\"friendlyObstructionFor\":[\"visible\"]"));
        // Invisible sessions are left out of the published tree entirely.
        assertFalse(text.contains("hidden"));
        assertTrue(walked[0] > 0);
        assertTrue(DeviceLockMonitor.instance.deviceLocked);
        assertTrue(VisibilityWalker.instance.viewCache.visibleSessionIds.isEmpty());
        assertFalse(offscreen.isAttachedToWindow());
    }

    @Test
    public void passBRecordsObstructionsOfVisibleSessions() throws Exception {
        hiddenAd.setVisibility(View.GONE);
        AdSession visible = started("visible", visibleAd);
        visible.obstructionRegistry.items.add(new FriendlyObstruction(closeButton));
        AdSession hidden = started("hidden", hiddenAd);
        SessionRegistry.instance.sessions.add(visible);
        SessionRegistry.instance.sessions.add(hidden);

        // GONE is labelled viewGone, while INVISIBLE in the first test gives viewInvisible.
        new TaskRunner(6).run();

        assertEquals("viewGone", reason(hidden));
        assertSame(visible.state, VisibilityScanner.instance.publishers.b);
        assertTrue(visible.state.toString().contains("\"friendlyObstructionFor\":[\"visible\"]"));
    }

    @Test
    public void timersRepeatEachPassEvery200Ms() {
        int[] passes = {0, 0};
        VisibilityWalker.instance.timeLoggers.add((views, millis) -> passes[0]++);
        VisibilityScanner.instance.timeLoggers.add((views, millis) -> passes[1]++);
        // Both timers post on the main looper, so the test controls them by idling it.
        VisibilityWalker.handler = new Handler(Looper.getMainLooper());
        VisibilityScanner.handler = new Handler(Looper.getMainLooper());

        new TaskRunner(1).run();
        new TaskRunner(7).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, passes[0]);
        assertEquals(1, passes[1]);
        // Each timer ran once right away. 400 ms at a 200 ms period adds two more runs, giving 3
        // each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(3, passes[0]);
        assertEquals(3, passes[1]);
    }

    @Test
    public void engineActions() {
        // The loader hands back an empty MetadataRepo at once, so kind 2 can finish loading
        // synchronously.
        EmojiCompat.init(new EmojiCompat.Config(callback -> callback.onLoaded(new MetadataRepo(new byte[0]))) {});
        new TaskRunner(2).run();
        assertEquals(EmojiCompat.LOAD_STATE_SUCCEEDED, EmojiCompat.get().getLoadState());

        CocosEditBoxActivity editBox = Robolectric.buildActivity(CocosEditBoxActivity.class).setup().get();
        new TaskRunner(3).run();
        // Kind 3 finishes the open edit box activity, and kind 4 below does the same to the game
        // activity.
        assertTrue(editBox.isFinishing());

        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        new TaskRunner(4).run();
        assertTrue(game.isFinishing());
    }
}
