/*
 * Checks UMPHandler's consent queries, form, reset and privacy menu before any consent update has
 * run, and that constructing it with true makes privacy options required.
 */
package com.fennozo.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UMPHandlerTest {
    @Test
    public void consentStateFormAndPrivacyMenu() {
        AppActivity activity = Logs.start();
        // No consent update has run, so the state is unknown: no ads yet, no privacy options.
        assertFalse(UMPHandler.canRequestAds());
        assertFalse(UMPHandler.isPrivacyOptionsRequired());
        // Resetting consent does not allow ad requests either.
        UMPHandler.resetConsent();
        assertFalse(UMPHandler.canRequestAds());
        // Showing the form tells the engine that ads are ready to request, with true.
        UMPHandler.showConsentRequestForm();
        assertEquals(Arrays.asList("onAdsReadyToRequest(true)"), Logs.nativeSide());
        // The privacy menu asks the AppLovin SDK to show the CMP for an existing user.
        UMPHandler.showPrivacyMenu();
        assertEquals(Arrays.asList("showCmpForExistingUser"), Logs.of("AppLovinSdk"));

        // The third constructor argument true makes isPrivacyOptionsRequired return true.
        new UMPHandler(activity, activity, true);
        assertTrue(UMPHandler.isPrivacyOptionsRequired());
    }
}
