/*
 * Checks how PlayIntegrityBridge warms up a token provider, hands tokens to the engine or to a
 * callback, throttles repeat warm-ups, prepares a stale provider again, and retries failed
 * preparation. Each test resets the bridge's static state and installs a Play Store package first.
 * Work the bridge posts to the main looper runs only when idle() or idleFor() is called, so the
 * order of idling decides what each step observes.
 */
package com.fennozo.androidutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayIntegrityBridgeTest {
    private AppActivity activity;

    @Before
    public void start() {
        // The static provider, last token, warm-up flag and project number persist across tests in
        // the process, so they are cleared before each one.
        for (String field : new String[] {"sTokenProvider", "sLastIntegrityToken"}) {
            ReflectionHelpers.setStaticField(PlayIntegrityBridge.class, field, null);
        }
        ReflectionHelpers.setStaticField(PlayIntegrityBridge.class, "sIsWarmingUp", false);
        ReflectionHelpers.setStaticField(PlayIntegrityBridge.class, "sCloudProjectNumber", 0L);
        activity = Logs.start();
        // Installing a package named com.android.vending lets warm-up succeed. The last test
        // deletes it to reach the failure path.
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.applicationInfo = new ApplicationInfo();
        playStore.applicationInfo.packageName = playStore.packageName;
        shadowOf(activity.getPackageManager()).installPackage(playStore);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tokenAfterWarmUpReachesTheEngine() {
        // With no warm-up yet, the request is answered at once with -101 and an empty token.
        PlayIntegrityBridge.requestToken("h0");
        PlayIntegrityBridge.warmUp(123);
        // Warm-up is still pending because the looper has not run, so this request is also
        // refused.
        PlayIntegrityBridge.requestToken("h1");
        idle();
        PlayIntegrityBridge.requestToken("h2");
        idle();
        List<String> lines = Logs.nativeSide();
        assertEquals("onPlayIntegrityTokenResult(0,,-101,IntegrityManager not initialized or cloudProjectNumber missing)", lines.get(0));
        assertEquals("onPlayIntegrityTokenResult(0,,-101,Warm-up already in progress)", lines.get(1));
        // The token is the second comma-separated field. Decoded as URL-safe Base64, it starts
        // with the project number and the request hash, here 123;h2;.
        String token = lines.get(2).split(",")[1];
        assertTrue(new String(Base64.decode(token, Base64.URL_SAFE)).startsWith("123;h2;"));
        // A good result ends with code 0 and an empty message.
        assertTrue(lines.get(2).endsWith(",0,)"));

        // A second warm-up while a fresh provider is active is skipped and only logged.
        PlayIntegrityBridge.warmUp(123);
        assertTrue(Logs.of("PlayIntegrityBridge").contains("warmUp throttled (warm provider active and recently refreshed)"));
        PlayIntegrityBridge.showRemediationDialog(2);
        // The remediation dialog is posted to the main looper, so it is logged only after idling.
        idle();
        assertEquals("showDialog typeCode=2", Logs.of("PlayIntegrity").get(0));
    }

    @Test
    public void invalidProviderIsPreparedAgainOnce() {
        PlayIntegrityBridge.warmUp(77);
        idle();
        // Advancing the clock two days leaves the warmed provider stale, so the next request must
        // prepare it again before a token can come back.
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        String[] result = new String[1];
        PlayIntegrityBridge.requestToken("h", (token, code, reason) -> result[0] = code + ":" + token);
        idle();
        assertTrue(result[0].startsWith("0:"));
        // The code is 0 and the token is not empty.
        assertFalse(result[0].equals("0:"));
    }

    @Test
    public void networkFailuresAreRetriedTwiceThenReported() {
        // With no active network, preparation fails each time.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PlayIntegrityBridge.warmUp(55);
        idle();
        // After 10 seconds the retries are still running and no failure has been reported. After
        // 25 seconds more, the third failed attempt is reported with errorCode -3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(Logs.of("FirebaseCrashlytics").stream().anyMatch(l -> l.startsWith("exception")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertTrue(Logs.of("FirebaseCrashlytics").stream().anyMatch(l -> l.startsWith(
                "log Message:prepareIntegrityToken failed after 3 attempt(s), errorCode=-3")));
    }

    @Test
    public void missingPlayStoreIsNotRetried() {
        // Without the Play Store, the first failure is reported at once with errorCode -2 and no
        // retry.
        shadowOf(activity.getPackageManager()).deletePackage("com.android.vending");
        PlayIntegrityBridge.warmUp(55);
        idle();
        assertTrue(Logs.of("FirebaseCrashlytics").stream().anyMatch(l -> l.startsWith(
                "log Message:prepareIntegrityToken failed after 1 attempt(s), errorCode=-2")));
    }
}
