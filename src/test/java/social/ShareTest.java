/*
 * Robolectric checks that drive the game's Facebook share, system share and tournament entry
 * points on a running AppActivity and read back, in order, what was reported to the native game
 * side through Logs.nativeSide(). setUp starts the activity, keeps the analytics log lines and
 * writes a small image into the app's files directory before each test. Dialog-style flows are
 * checked in two steps: the started intent is examined, then results are fed back against that
 * same intent with the shadow's receiveResult, as the system would do when the dialog closes. Each
 * test asserts both the text and the position of every native line, so the order of reports
 * matters.
 */
package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import com.facebook.gamingservices.p_2;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.FacebookException;
import com.fennozo.social.SylaZo;
import com.fennozo.social.facebook.FacebookGamingShare;
import com.fennozo.social.facebook.FacebookShare;
import com.fennozo.social.tournaments.TournamentController;
import com.google.firebase.installations.FirebaseInstallations;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private AppActivity activity;
    private File image;
    private List<String> analytics;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so whatever the activity
        // does at startup has already run.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Taken before ShadowLog.reset(): resultsReachTheGame expects the fid property, logged
        // while the activity started, to be in this list.
        analytics = Logs.of("FirebaseAnalytics");
        ShadowLog.reset();
        image = new File(activity.getFilesDir(), "shot.png");
        // Three arbitrary bytes: the contents are never checked, the file only has to exist for
        // the upload and the FileProvider.
        Files.write(image.toPath(), new byte[] {1, 2, 3});
    }

    // B1: the installation id reaches analytics from the start; share results and a created tournament's reach the game.
    @Test
    public void resultsReachTheGame() {
        // getResult() reads the task without waiting, so the installation id must already be
        // available when the test runs.
        String fid = FirebaseInstallations.getInstance().getId().getResult();
        assertTrue(analytics.contains("user property fid=" + fid));
        // Three callbacks, three outcomes: success reports onShareComplete(true), cancel reports
        // USER_CANCEL, and an error whose message is null adds no line at all.
        new ShareResultCallback(0).onSuccess(new p_2("req-1"));
        new ShareResultCallback(0).onCancel();
        new ShareResultCallback(0).onError(new FacebookException(null));
        // The tournament is created through an activity started for result, carrying the title and
        // score as extras.
        TournamentController.createTournament("Weekly", 120);
        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("Weekly", shown.getStringExtra("title"));
        assertEquals(120, shown.getIntExtra("score", 0));
        // One started intent takes three results in turn: OK with an id, a plain cancel with no
        // data, and a cancel that carries an error extra.
        shadowOf(activity).receiveResult(shown, Activity.RESULT_OK, new Intent().putExtra("tournament_id", "tour-7"));
        shadowOf(activity).receiveResult(shown, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(shown, Activity.RESULT_CANCELED, new Intent().putExtra(FacebookDialogBase.EXTRA_ERROR, "no network"));
        List<String> lines = Logs.nativeSide();
        assertEquals("FacebookGamingShare.onShareComplete(true)", lines.get(0));
        assertEquals("FacebookGamingShare.onShareFailed(USER_CANCEL)", lines.get(1));
        // The error without a message is not reported.
        assertEquals("TournamentController.onTournamentCreateSuccess(tour-7)", lines.get(2));
        assertEquals("TournamentController.onTournamentCreatefailed(USER_CANCEL)", lines.get(3));
        // The failure carries a structured error text opening with "{" that still contains the
        // original message, unlike the bare USER_CANCEL of a plain cancel.
        assertTrue(lines.get(4), lines.get(4).startsWith("TournamentController.onTournamentCreatefailed({")
                && lines.get(4).contains("no network"));
        // Exactly five lines confirms that the error with a null message added nothing.
        assertEquals(5, lines.size());
    }

    // B2 kind 0: the image is uploaded and the share reported; a missing file is reported as failed.
    @Test
    public void gamingImageUpload() {
        FacebookGamingShare.shareImage(image.getPath(), "caption");
        // A file name that was never written, so the upload cannot open it and the second report
        // must be a failure.
        FacebookGamingShare.shareImage(new File(activity.getFilesDir(), "none.png").getPath(), "caption");
        List<String> lines = Logs.nativeSide();
        assertEquals("FacebookGamingShare.onShareComplete(true)", lines.get(0));
        // The failure text begins with the exception's own string, class name first.
        assertTrue(lines.get(1), lines.get(1).startsWith("FacebookGamingShare.onShareFailed(java.io.FileNotFoundException"));
    }

    // B2 kind 1: the gaming dialog shows the link and its text; its result comes back through the activity.
    @Test
    public void gamingLinkShare() {
        FacebookGamingShare.shareLink("https://example.org/level", "my score");
        ShadowActivity.IntentForResult shown = shownLink("dialog.GamingShareDialog");
        // The error extra travels on a cancelled result and becomes the failure text as it stands;
        // the later OK result on the same intent still reports success.
        shadowOf(activity).receiveResult(shown.intent, Activity.RESULT_CANCELED, new Intent().putExtra(FacebookDialogBase.EXTRA_ERROR, "dialog failed"));
        shadowOf(activity).receiveResult(shown.intent, Activity.RESULT_OK, new Intent());
        assertEquals(List.of("FacebookGamingShare.onShareFailed(dialog failed)", "FacebookGamingShare.onShareComplete(true)"), Logs.nativeSide());
    }

    // B2 other kinds: the link share shows the link and its text.
    @Test
    public void linkShare() {
        FacebookShare.shareLink("https://example.org/level", "my score");
        ShadowActivity.IntentForResult shown = shownLink("dialog.LinkShareDialog");
        // A cancel with no data at all maps to USER_CANCEL.
        shadowOf(activity).receiveResult(shown.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("FacebookShare.onShareFailed(USER_CANCEL)"), Logs.nativeSide());
    }

    // B3: the chooser gets a readable stream of the image; a file outside the provider's declared paths fails.
    @Test
    public void systemImageShare() {
        // The image lies in getFilesDir, which the expected URI shows the app's FileProvider
        // exposes under the "files" path.
        SylaZo.shareImage(image.getPath(), "look", "My level");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("look", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("My level", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://com.cocos.game.fileprovider/files/shot.png", stream.toString());
        // getCacheDir is not among the provider's paths, so FileProvider refuses the file with
        // IllegalArgumentException and the share reports failure.
        SylaZo.shareImage(new File(activity.getCacheDir(), "shot.png").getPath(), "look", "My level");
        List<String> lines = Logs.nativeSide();
        // Success is reported as soon as the chooser is started, not when the user picks a target.
        assertEquals("SylaZo.onShareComplete(true)", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).startsWith("SylaZo.onShareFailed(java.lang.IllegalArgumentException"));
    }

    /**
     * Checks the dialog action, the link as data and the text extra, and returns the request so
     * the caller can feed results back to that same request.
     */
    private ShadowActivity.IntentForResult shownLink(String dialog) {
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(dialog, shown.intent.getAction());
        assertEquals(Uri.parse("https://example.org/level"), shown.intent.getData());
        assertEquals("my score", shown.intent.getStringExtra(Intent.EXTRA_TEXT));
        return shown;
    }
}
