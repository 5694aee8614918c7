/*
 * Robolectric tests that drive the Facebook login, graph, gaming and Play Games sign-in entry
 * points and check the lines they send to the "native" log tag. setUp starts AppActivity through
 * Logs.start, which clears the log, so each test sees only its own native lines and fixed indices
 * such as log.get(0) hold. Results of started activities are fed back with receiveResult on the
 * same activity. tearDown resets the static state the tests change: the access token, the current
 * profile and the Play sign-in flag. Without that reset, one test's login would leak into the
 * next.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import com.facebook.AuthenticationToken;
import com.facebook.AccessToken;
import com.facebook.g;
import com.facebook.login.LoginManager;
import com.facebook.ProfileManager;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.fennozo.nativeauthentication.FacebookDelegate;
import com.fennozo.nativeauthentication.GooglePlayDelegate;
import com.fennozo.social.facebook.FacebookGamingShare;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import tokens.TokenProvider;

@RunWith(RobolectricTestRunner.class)
public class FacebookAndPlayGamesTest {
    private AppActivity activity;

    @Before
    public void setUp() {
        activity = Logs.start();
    }

    @After
    public void tearDown() {
        g.f.e().c(null, true);
        ProfileManager.f.t().a(null, true);
        GooglePlayDelegate.sLoggedIn = false;
    }

    private static void logIn() {
        // The expiry of Long.MAX_VALUE keeps the token valid for the whole test. The user id "42"
        // is what the friend finder link ends with, as in fb.gg/me/friendfinder/42.
        g.f.e().c(new AccessToken("token-1", "42", Long.MAX_VALUE), true);
    }

    @Test
    public void reauthorizeThenLogOut() {
        FacebookDelegate.reauthorizeDataAccess();
        // Reauthorizing starts the login activity for a result, and the test takes that request to
        // check its extras and answer it.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginManager.REQUEST_CODE, login.requestCode);
        assertEquals("reauthorize", login.intent.getStringExtra("authType"));
        assertEquals("facebook-app-id", login.intent.getStringExtra("applicationId"));
        // Answering with an access_token extra of "token-2" replaces the current token, which the
        // next line checks through TokenProvider.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", "token-2"));
        assertEquals("token-2", TokenProvider.current().token);

        // An authentication token is set first so the test can show that logout clears it too, not
        // only the access token.
        AuthenticationToken.setCurrentAuthenticationToken(new AuthenticationToken("authentication-token", "nonce"));
        FacebookDelegate.logout();
        assertNull(TokenProvider.current());
        assertNull(AuthenticationToken.getCurrentAuthenticationToken());
        // The read uses a default of true, so false proves that logout wrote the flag.
        assertFalse(LoginManager.a().a_3.getBoolean("express_login_allowed", true));
        // The exact list pins both the order of the calls and that nothing else reached the native
        // side.
        assertEquals(List.of("FacebookDelegate.onLoginSuccess(token-2)", "FacebookDelegate.onLogout()"), Logs.nativeSide());
    }

    @Test
    public void meRequestSetsTheProfile() throws Exception {
        // A one-element array lets the handler lambda record the query, because a local it
        // captures must be effectively final.
        String[] query = {null};
        // Port 0 lets the system pick a free port, which is read back for graphUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/me", exchange -> {
            query[0] = exchange.getRequestURI().getQuery();
            byte[] body = "{\"id\":\"42\",\"name\":\"Ann\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            FacebookSdk.graphUrl = "http://localhost:" + server.getAddress().getPort();
            logIn();
            FacebookDelegate.requestMe();
            // The response arrives asynchronously, so the loop polls for up to five seconds. It
            // idles the main looper each round so callbacks posted there can set the profile.
            long end = System.currentTimeMillis() + 5000;
            while (ProfileManager.f.t().getCurrentProfile() == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Stopping in finally frees the port even if polling or the request throws.
            server.stop(0);
        }
        assertEquals("Ann", ProfileManager.f.t().getCurrentProfile().name);
        // The served body has only id and name, so the profile gets no link.
        assertNull(ProfileManager.f.t().getCurrentProfile().linkUri);
        assertTrue(query[0].contains("fields=name"));
        // The token in the query is the one logIn set, which shows requestMe signs the request
        // with the current token.
        assertTrue(query[0].contains("access_token=token-1"));
        assertTrue(Logs.nativeSide().contains("FacebookDelegate.onProfile(42,Ann)"));
    }

    @Test
    public void contextChooseReportsUnsupportedThenTheChosenContext() {
        // Nothing resolves the context-choose intent yet, so the call reports
        // CLIENT_UNSUPPORTED_OPERATION instead of starting an activity.
        FacebookGamingShare.chooseContext();
        assertTrue(Logs.nativeSide().contains("FacebookGamingShare.onContextChooseFailed(CLIENT_UNSUPPORTED_OPERATION)"));

        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "com.facebook.katana";
        chooser.activityInfo.name = "ContextChooser";
        // Registering a resolver for that intent action makes the second call find a chooser and
        // start it for a result.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.facebook.games.gaming_services.CONTEXT_CHOOSE"), chooser);
        FacebookGamingShare.chooseContext();
        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(shown, Activity.RESULT_OK, new Intent().putExtra("context_id", "ctx-9"));
        assertTrue(Logs.nativeSide().contains("FacebookGamingShare.onContextChooseComplete(ctx-9)"));
    }

    @Test
    public void friendFinderAndGameRequest() {
        // With no user logged in, opening the friend finder throws instead of starting anything.
        assertThrows(FacebookException.class, FacebookGamingShare::openFriendFinder);

        logIn();
        FacebookGamingShare.openFriendFinder();
        Intent finder = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Uri.parse("https://fb.gg/me/friendfinder/42"), finder.getData());
        // A cancelled result with no data is reported as USER_CANCEL.
        shadowOf(activity).receiveResult(finder, Activity.RESULT_CANCELED, null);
        assertTrue(Logs.nativeSide().contains("FacebookGamingShare.onShareFailed(USER_CANCEL)"));

        FacebookGamingShare.showGameRequestDialog();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("{\"action_type\":\"INVITE\",\"filters\":\"APP_USERS\"}", request.getStringExtra("request"));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("request_id", "r-1"));
        // An OK result carrying a request_id is reported as completed with true.
        assertTrue(Logs.nativeSide().contains("FacebookGamingShare.onShareComplete(true)"));
    }

    @Test
    public void silentThenInteractiveSignIn() {
        // Silent sign-in fails first because no one is signed in. The interactive call then signs
        // in, and the second silent call succeeds because of it.
        GooglePlayDelegate.signInSilently();
        GooglePlayDelegate.signInInteractively();
        GooglePlayDelegate.signInSilently();
        assertTrue(GooglePlayDelegate.sLoggedIn);
        List<String> log = Logs.nativeSide();
        assertEquals("GooglePlayDelegate.onResponse(2,,Silent sign in failed,-1)", log.get(0));
        // The server's one-time code is for the client id in the manifest.
        assertTrue(log.get(1), log.get(1).startsWith("GooglePlayDelegate.onResponse(0,server-client-id:"));
        // The third line shows the later silent sign-in returns a code just like the interactive
        // one.
        assertTrue(log.get(2), log.get(2).startsWith("GooglePlayDelegate.onResponse(0,server-client-id:"));
    }
}
