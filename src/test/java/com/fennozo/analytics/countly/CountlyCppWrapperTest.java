/*
 * Checks that the static Countly wrapper ignores screen, event and user-id calls until the
 * five-argument logCustomEvent initialises it with the activity, key, server and first event.
 * After that, calls reach the SDK in order.
 */
package com.fennozo.analytics.countly;

import static org.junit.Assert.assertEquals;

import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountlyCppWrapperTest {
    /** The SDK is one per process: this one test takes it from before init to after. */
    @Test
    public void callsAreNoOpsUntilInitThenReachTheSdk() {
        AppActivity activity = Logs.start();
        CountlyCppWrapper.setCurrentScreen("menu");
        CountlyCppWrapper.logCustomEvent("early");
        CountlyCppWrapper.setUserId("p0");
        // Lines starting with Countly. are filtered out, so an empty list means none of the three
        // early calls reached the SDK.
        assertEquals(Collections.emptyList(), Logs.of("Countly").stream().filter(l -> !l.startsWith("Countly.")).toList());

        CountlyCppWrapper.logCustomEvent(activity, "key", "http://127.0.0.1:1", "launch", Collections.singletonMap("mode", "solo"));
        CountlyCppWrapper.setCurrentScreen("shop");
        CountlyCppWrapper.logCustomEvent("buy");
        CountlyCppWrapper.logCustomEvent("win", Collections.singletonMap("level", 3));
        // setUserId(null) produces no device id line; only p1 is recorded.
        CountlyCppWrapper.setUserId(null);
        CountlyCppWrapper.setUserId("p1");
        // Lines starting with [ are dropped too, leaving the SDK's event, view and device id lines
        // in call order.
        assertEquals(Arrays.asList("event launch {mode=solo}", "view shop", "event buy", "event win {level=3}",
                "device id p1"), Logs.of("Countly").stream().filter(l -> !l.startsWith("[")
                && !l.startsWith("Countly.")).toList());
    }
}
